package unnamed;

import java.util.Comparator;

/**
 * Orders rolled-over files by the timestamp in their names, oldest first.
 */
public class FileTimestampComparator implements Comparator<FileRollOverManager.FileWithTimestamp> {
    public final FileRollOverManager<?> manager;

    public FileTimestampComparator(FileRollOverManager<?> manager) {
        this.manager = manager;
    }

    @Override
    public int compare(FileRollOverManager.FileWithTimestamp a, FileRollOverManager.FileWithTimestamp b) {
        return Long.compare(a.timestamp, b.timestamp);
    }
}
