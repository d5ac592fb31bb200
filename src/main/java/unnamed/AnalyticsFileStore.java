/*
 * Buffers byte records in a working queue file and moves finished batches into a subdirectory,
 * where they wait to be sent. The constructor opens a FileQueue on the working file and creates
 * the batch directory. add appends to that queue until rollOver closes it, moves its file into the
 * directory under a new name and opens a fresh queue on the same path. getFilesToSend and
 * deleteFiles then pick up batches from the directory and remove them once they are sent.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnalyticsFileStore implements QueueStorage {

    /**
     * Queue over the working file; rollOver replaces this object, so a reference taken earlier can
     * point to a closed queue.
     */
    public FileQueue writer;
    public final File file;
    public final File rootDir;
    public final String directoryName;
    /**
     * Set by ensureDirectory; the listing methods read it, so the constructor must call
     * ensureDirectory before they are used.
     */
    public File directory;
    public final Context context;

    public AnalyticsFileStore(Context context, final File rootDir, String fileName, String directoryName) throws IOException {
        this.context = context;
        this.rootDir = rootDir;
        this.directoryName = directoryName;
        this.file = new File(rootDir, fileName);
        this.writer = new FileQueue(file);
        ensureDirectory();
    }

    @Override
    public void add(byte[] bytes) throws IOException {
        writer.add(bytes);
    }

    @Override
    public void reset() {
        try {
            writer.close();
        } catch (IOException ignore) {
            // ignore
        }
        // Closing first releases the queue's hold on the file; a failed close is ignored so the
        // delete still runs.
        file.delete();
    }

    @Override
    public boolean isWorkingFileEmpty() {
        return writer.isEmpty();
    }

    @Override
    public List<File> getAllFiles() {
        // Lists the batch directory, not the working file, in whatever order File.listFiles gives.
        return Arrays.asList(directory.listFiles());
    }

    public final void ensureDirectory() {
        directory = new File(rootDir, directoryName);
        if (!directory.exists()) {
            // mkdirs also creates any missing parent directories of rootDir.
            directory.mkdirs();
        }
    }

    @Override
    public int getUsedSize() {
        return writer.size();
    }

    @Override
    public void rollOver(String newFileName) throws IOException {
        writer.close();
        // The batch keeps newFileName but now sits inside directory.
        final File rolledOverFile = new File(directory, newFileName);
        try {
            moveFile(file, rolledOverFile);
        } finally {
            // Runs whether or not the move succeeded, so add always has an open queue on the
            // working path afterwards.
            writer = new FileQueue(file);
        }
    }

    public final void moveFile(File sourceFile, File targetFile) throws IOException {

        FileInputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(sourceFile);
            outputStream = createOutputStream(targetFile);
            // Copies through a reused 1024-byte buffer, so files of any size are streamed rather
            // than loaded whole.
            StreamUtils.copy(inputStream, outputStream, new byte[1024]);
        } finally {
            // Both streams are closed in finally, so a failed copy still releases whichever
            // streams were opened.
            StreamUtils.closeQuietly((Closeable) inputStream, "Failed to close file input stream");
            StreamUtils.closeQuietly((Closeable) outputStream, "Failed to close output stream");
        }
        // The source is deleted only after the copy has completed.
        sourceFile.delete();
    }

    /**
     * Has no implementation here and always throws.
     */
    public OutputStream createOutputStream(File targetFile) throws IOException {
        throw null;
    }

    @Override
    public List<File> getFilesToSend(int limit) {
        final List<File> files = new ArrayList<>();
        for (File file : directory.listFiles()) {
            files.add(file);
            // The check runs after each add. With a limit of 3 and 5 files, the first 3 listed are
            // returned. A limit of 0 or less still returns one file, and an empty directory
            // returns an empty list.
            if (files.size() >= limit) {
                break;
            }
        }
        return files;
    }

    @Override
    public void deleteFiles(List<File> files) {
        for (File file : files) {
            // Each file's name is logged before that file is deleted.
            StreamUtils.logDebug(context, String.format("deleting sent analytics file %s", file.getName()));
            file.delete();
        }
    }

    @Override
    public boolean hasSpaceFor(int maxFiles, int maxFileSizeBytes) {
        // The file-count and size limits are checked by the queue itself.
        return writer.hasRoom(maxFiles, maxFileSizeBytes);
    }

}
