package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An object of this class will roll over files when calls to <code>{@link
 * #rollFileOverIfNeeded()}</code> are made. Users of this class can customize
 * its behavior by subclassing it and overriding the following methods:
 *
 * <ul>
 * <li><code>{@link #getFlushLimit()}</code></li>
 * <li><code>{@link #getMaxFilesToKeep()}</code></li>
 * </ul>
 */
public abstract class FileRollOverManager<T> {

    public final Context context;
    public final EventEncoder<T> serializer;
    public final TimeSource currentTimeProvider;
    /**
     * Copy-on-write, so listeners can be added while notifyRollOver is iterating without a
     * ConcurrentModificationException.
     */
    public final List<RollOverCallback> rollOverListeners = new CopyOnWriteArrayList<>();
    public final QueueStorage fileStore;
    public final int maxFilesToKeep;
    public volatile long lastRollOverTime;

    /**
     * Constructs an instance of FileRollOverManager that can be used to manage
     * rolling over of files.
     *
     * @param context           The Context to use.
     * @param serializer        The object to use for serialization.
     * @param currentTimeProvider The object to use to access time.
     * @param fileStore         The file store that we will record data points to.
     * @param maxFilesToKeep    The maximum number of "rolled over" files to keep.
     * @throws IOException
     */
    public FileRollOverManager(Context context, EventEncoder<T> serializer, TimeSource currentTimeProvider,
                               QueueStorage fileStore, int maxFilesToKeep) throws IOException {
        // Keeps the application context so a shorter-lived context passed in is not retained.
        this.context = context.getApplicationContext();
        this.serializer = serializer;
        this.fileStore = fileStore;
        this.currentTimeProvider = currentTimeProvider;
        // The roll-over clock starts at construction time, before any file has rolled.
        this.lastRollOverTime = this.currentTimeProvider.now();
        this.maxFilesToKeep = maxFilesToKeep;
    }

    /**
     * Writes the specified data to the file store that we are currently using.
     * <code>{@link #rollFileOverIfNeeded()}</code> will be called to roll over
     * the file that we are writing to if necessary.
     *
     * @throws IOException if the event cannot be written
     */
    public void writeEvent(T event) throws IOException {
        // The limit is checked before adding, so a full working file is rolled first and this
        // event starts the new file. An empty working file never rolls, so even an oversized event
        // is written to it.
        byte[] bytes = serializer.toBytes(event);
        checkFlushLimit(bytes.length);
        fileStore.add(bytes);
    }

    /**
     * Deletes all files of the store, including the current one, and then resets the store.
     */
    public void sendAndEmptyFiles() {
        List<File> allFiles = fileStore.getAllFiles();

        fileStore.deleteFiles(allFiles);

        fileStore.reset();
    }

    public final void checkFlushLimit(int eventSize) throws IOException {
        final int flushLimit = this.getFlushLimit();
        // Rolls over when the store says this event will not fit under the flush limit.
        if (!fileStore.hasSpaceFor(eventSize, flushLimit)) {
            final String message =
                    String.format(
                            Locale.US,
                            "session analytics events file is %d bytes, new event is %d bytes, "
                                    + "this is over flush limit of %d, rolling it over",
                            fileStore.getUsedSize(),
                            eventSize,
                            flushLimit
                    );
            StreamUtils.log(context, Log.INFO, "Fabric", message);

            rollFileOverIfNeeded();
        }
    }

    /**
     * Will roll over the current file if the current file is not empty.
     *
     * @return whether a new file was rolled over
     * @throws IOException if the file store fails
     */
    public boolean rollFileOverIfNeeded() throws IOException {
        boolean hasRolledOver = false;
        String outString = null;
        // An empty working file is not rolled, no name is generated and lastRollOverTime stays
        // unchanged.
        if (!fileStore.isWorkingFileEmpty()) {
            outString = generateFileName();
            fileStore.rollOver(outString);

            final String message = String.format(Locale.US, "generated new file %s", outString);
            StreamUtils.log(context, Log.INFO, "Fabric", message);

            lastRollOverTime = currentTimeProvider.now();
            hasRolledOver = true;
        }

        // Listeners are notified even when nothing rolled. In that case they receive null.
        notifyRollOver(outString);
        return hasRolledOver;
    }

    /**
     * @return the name for the next rolled over file.
     */
    public abstract String generateFileName();

    public final void notifyRollOver(String previousFileName) {
        for (RollOverCallback listener : rollOverListeners) {
            // Each listener is isolated. An exception is logged, the remaining listeners still
            // run, and the caller never sees it.
            try {
                listener.onRollOver(previousFileName);
            } catch (Exception e) {
                StreamUtils.logError(context, "One of the roll over listeners threw an exception", e);
            }
        }
    }

    /**
     * @return the files that are next to be sent.
     */
    public List<File> getPendingFiles() {
        return fileStore.getFilesToSend(1);
    }

    /**
     * Deletes the list of files provided.
     */
    public void deleteFiles(List<File> files) {
        fileStore.deleteFiles(files);
    }

    /**
     * @return the max number of files to keep.
     */
    public int getMaxFilesToKeep() {
        return maxFilesToKeep;
    }

    /**
     * @return a non-zero number of bytes representing the flush threshold.
     */
    public int getFlushLimit() {
        // Default limit of 8000 bytes. Subclasses override this to change it.
        return 8000;
    }

    public void addRollOverListener(RollOverCallback listener) {
        // Null listeners are ignored rather than stored.
        if (listener != null) {
            rollOverListeners.add(listener);
        }
    }

    public void deleteOldestFiles() {
        //Grab ALL files in the roll over directory and make sure that we're under the max
        //number of files to keep

        final List<File> allFiles = fileStore.getAllFiles();
        final int maximumNumberOfFiles = getMaxFilesToKeep();
        // Nothing is deleted while the file count is at or below the limit.
        if (allFiles.size() <= maximumNumberOfFiles) {
            return;
        }

        // For example, 12 files with a maximum of 10 means the 2 first in sorted order are
        // deleted.
        final int numberOfFilesToDelete = allFiles.size() - maximumNumberOfFiles;
        final String logMessage = String.format(Locale.US,
                "Found %d files in  roll over directory, this is greater than %d, deleting %d oldest files",
                allFiles.size(),
                maximumNumberOfFiles,
                numberOfFilesToDelete
        );

        StreamUtils.logMessage(context, logMessage);

        // FileTimestampComparator's order decides which files count as oldest. If it returns 0 for
        // two files, TreeSet keeps only one of them, and the other is never deleted.
        final TreeSet<FileWithTimestamp> sortedFiles = new TreeSet<>(new FileTimestampComparator(this));

        //Build a sorted set of files by the parsed timestamp in the filename
        for (File f : allFiles) {
            final long timestamp = parseTimestamp(f.getName());
            sortedFiles.add(new FileWithTimestamp(f, timestamp));
        }

        final ArrayList<File> toDelete = new ArrayList<>();
        for (FileWithTimestamp timestampedFile : sortedFiles) {
            toDelete.add(timestampedFile.file);
            // Stops as soon as enough files are collected, so the newer files are kept.
            if (toDelete.size() == numberOfFilesToDelete) {
                break;
            }
        }

        fileStore.deleteFiles(toDelete);
    }

    /**
     * Override this method to define a custom file timestamping mechansim
     *
     * @param filename the filename to parse the timestamp out from
     * @return a numeric timestamp associated with the file
     */
    public long parseTimestamp(final String filename) {
        // Expects exactly three parts separated by underscores, with a numeric third part.
        // "a_b_1500" gives 1500. Any other shape, or a non-numeric third part, gives 0.
        final String[] parts = filename.split("_");
        if (parts.length != 3) {
            return 0;
        }
        try {
            return Long.valueOf(parts[2]);
        } catch (NumberFormatException ex) {
            return 0;
        }

    }

    static class FileWithTimestamp {
        public final File file;
        public final long timestamp;

        public FileWithTimestamp(File file, long timestamp) {
            this.file = file;
            this.timestamp = timestamp;
        }
    }
}
