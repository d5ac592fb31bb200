/*
 * When run, closes the activity's drawerLayout at the start edge, which is the left in
 * left-to-right layouts and the right in right-to-left ones.
 */
package unnamed;

import androidx.core.view.GravityCompat;

import com.teltavik.reader.ui.main.MainActivity;

/**
 * Closes the main screen's drawer (posted by closeDrawerDelayed).
 */
public class CloseDrawerRunnable implements Runnable {
    public final MainActivity activity;

    public CloseDrawerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
