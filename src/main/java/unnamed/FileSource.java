package unnamed;

import java.io.File;

/**
 * Interface for any object that can supply a File on request.
 */
public interface FileSource {
   File getFile();
}
