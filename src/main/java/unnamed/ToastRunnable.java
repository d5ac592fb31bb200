package unnamed;

import android.widget.Toast;

public class ToastRunnable implements Runnable {
    public final ListMergeTask owner;

    public ToastRunnable(ListMergeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Does nothing if the view is gone. Duration 1 is Toast.LENGTH_LONG. The view must be a
        // BookShelfView or the cast throws.
        if (this.owner.owner.getView() != null) {
            if (this.owner.replaceExisting) {
                Toast.makeText(this.owner.owner.getView().getContext(), R.string.refresh_success, 1).show();
            }
            this.owner.owner.getView().onRetry();
            ((BookShelfView)this.owner.owner.getView()).showPages(this.owner.owner.selectedBooks);
        }
    }
}
