package unnamed;

import android.view.Gravity;

import com.teltavik.reader.ui.books.categories.CategoriesActivity;

/**
 * Opens or closes the categories drawer; the first opening marks the first load as done, so the
 * drawer opens by itself only once.
 */
public class DrawerToggleTask implements Runnable {
    public final CategoriesActivity activity;
    public final boolean open;

    public DrawerToggleTask(CategoriesActivity activity, boolean open) {
        this.activity = activity;
        this.open = open;
    }

    @Override
    public void run() {
        if (activity.drawerLayout == null) {
            return;
        }
        if (open) {
            activity.drawerLayout.openDrawer(Gravity.START);
            CategoriesActivity.setFirstLoad(activity, true);
        } else {
            activity.drawerLayout.closeDrawer(Gravity.START);
        }
    }
}
