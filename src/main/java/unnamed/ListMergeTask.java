/*
 * Background task that merges book lists into the presenter's selectedBooks once the presenter's
 * latch opens. It appends all of allItems, then adds each entry of uniqueItems only if it is not
 * already present. On success it posts a toast runnable to the presenter's handler, and in every
 * case it clears loadStarted at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ListMergeTask implements Runnable {

    public final BookShelfSyncPresenter owner;
    public final ArrayList allItems;
    public final ArrayList uniqueItems;
    public final boolean replaceExisting;

    public ListMergeTask(BookShelfSyncPresenter presenter, ArrayList all, ArrayList unique, boolean replace) {
        this.owner = presenter;
        this.allItems = all;
        this.uniqueItems = unique;
        this.replaceExisting = replace;
    }

    @Override
    public void run() {
        // Failure budget: each caught throwable decrements it, and the loop gives up once it drops
        // below zero, which happens on the eleventh failure.
        int attempts = 10;
        do {
            try {
                // Blocks until the presenter counts the latch down, so the merge never runs before
                // the list it depends on is ready.
                owner.latch.await();
                if (!allItems.isEmpty()) {
                    owner.selectedBooks.addAll(allItems);
                }

                // contains relies on RemoteBook equality, so a book equal to one already in the
                // list is skipped.
                Iterator<RemoteBook> it = uniqueItems.iterator();
                while (it.hasNext()) {
                    RemoteBook rb = it.next();
                    if (!owner.selectedBooks.contains(rb)) {
                        owner.selectedBooks.add(rb);
                    }
                }
                // The toast is posted through the handler rather than shown here, because this
                // runs off the handler's thread.
                owner.handler.post(new ToastRunnable(this));
                break;
            } catch (Throwable t) {
                t.printStackTrace();
                if (--attempts < 0) {
                    break;
                }
            }
        } while (true);
        // Runs whether the merge succeeded or the retries ran out, so another load can start
        // either way.
        owner.loadStarted.set(false);
    }
}
