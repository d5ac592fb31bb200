package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Event files: a working file that events are added to, and a directory of rolled-over files
 * waiting to be sent.
 */
public interface QueueStorage {
    void add(byte[] bytes) throws IOException;

    /** Closes and deletes the working file. */
    void reset();

    boolean isWorkingFileEmpty();

    List<File> getAllFiles();

    int getUsedSize();

    /** Moves the working file into the directory under that name and starts a new one. */
    void rollOver(String newFileName) throws IOException;

    List<File> getFilesToSend(int limit);

    void deleteFiles(List<File> files);

    /** Whether an event of dataSize bytes still fits in the working file under maxSize bytes. */
    boolean hasSpaceFor(int dataSize, int maxSize);
}
