package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records kept in one file, each as its length (4 bytes) followed by its bytes, added after the
 * ones already there.
 */
public class FileQueue implements Closeable {
    public final RandomAccessFile file;

    public FileQueue(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
    }

    public synchronized void add(byte[] data) throws IOException {
        file.seek(file.length());
        file.writeInt(data.length);
        file.write(data);
    }

    /** The bytes used in the file; 0 once it is closed. */
    public synchronized int size() {
        try {
            return (int) file.length();
        } catch (IOException e) {
            return 0;
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean hasRoom(int dataSize, int maxSize) {
        return size() + 4 + dataSize <= maxSize;
    }

    @Override
    public synchronized void close() throws IOException {
        file.close();
    }
}
