/*
 * Describes a file as a typed item of type 2. prog starts at -1, status at 0, and the text fields
 * at empty strings.
 */
package unnamed;

import java.io.File;

public class FileItem implements TypedItem {
    public File file;
    public int prog = -1;
    public String coverUrl = "";
    public String author = "";
    public String title = "";
    public String path = "";
    public String summary = "";
    public int status = 0;

    @Override
    public int getType() {
        return 2;
    }
}
