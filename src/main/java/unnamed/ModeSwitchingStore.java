/*
 * A shared BookSource that forwards calls to a delegate chosen by setMode: mode 0 uses the
 * BookManager instance and mode 1 a new ChapterPresenter. It remembers the application context
 * from attach and the last position given to setPosition. A delegate chosen later is attached with
 * that context and moved to that position. Most forwarding methods dereference the delegate
 * directly, so setMode must run before them.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

public final class ModeSwitchingStore implements BookSource {
    public static final ModeSwitchingStore INSTANCE = new ModeSwitchingStore();
    public Context appContext;
    public BookSource delegate;
    public int mode;
    public long pendingPosition;

    public static ModeSwitchingStore getInstance() {
        return INSTANCE;
    }

    @Override
    public void setItems(ArrayList<? extends ProgressItem> tptItems) {
        this.delegate.setItems(tptItems);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // A mode other than 0 or 1 keeps the current delegate, which is then attached again.
        switch (mode) {
            case 0:
                this.delegate = BookManager.getInstance();
                break;
            case 1:
                this.delegate = new ChapterPresenter();
                break;
        }
        // This uses the context saved by attach, which is null if attach has not run yet.
        this.delegate.attach(this.appContext);
        // A position of 0 or less is not replayed. After setPosition(120), for example, a mode
        // switch calls setPosition(120) on the new delegate.
        if (this.delegate != null && this.pendingPosition > 0) {
            this.delegate.setPosition(this.pendingPosition);
        }
    }

    @Override
    public void setPosition(long position) {
        // The position is saved even with no delegate, so that setMode can replay it.
        this.pendingPosition = position;
        if (this.delegate != null) {
            this.delegate.setPosition(position);
        }
    }

    @Override
    public boolean hasItem(int index) {
        return this.delegate.hasItem(index);
    }

    @Override
    public void setTag(String tag) {
        this.delegate.setTag(tag);
    }

    @Override
    public void attach(Context context) {
        // Keeping the application context rather than the given one means this long-lived
        // singleton holds no shorter-lived context. The delegate still receives the context as
        // passed.
        this.appContext = context.getApplicationContext();
        if (this.delegate != null) {
            this.delegate.attach(context);
        }
    }

    @Override
    public ArrayList<? extends ProgressItem> getItems() {
        return this.delegate.getItems();
    }

    @Override
    public void prepare(int index) throws IOException {
        this.delegate.prepare(index);
    }

    @Override
    public CodeBlock openPath(String filePath, boolean newIndex) throws Exception {
        return this.delegate.openPath(filePath, newIndex);
    }

    @Override
    public CodeBlock openItem(ProgressItem tptItem) throws Exception {
        return this.delegate.openItem(tptItem);
    }

    @Override
    public void setSource(String source) {
        this.delegate.setSource(source);
    }

    @Override
    public void addListener(BookSource.Listener loader) {
        this.delegate.addListener(loader);
    }

    @Override
    public void fetch(ProgressItem progressItem, int itemIndex, boolean checkPending) {
        this.delegate.fetch(progressItem, itemIndex, checkPending);
    }
}
