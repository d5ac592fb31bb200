package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a non-http link from a web page. The app's own links (novel://details?book_id=..,
 * novel://tasks?page=..) reach its screens through their intent filters; other schemes go to
 * whatever app handles them, and are dropped when none does.
 */
public final class SchemeLauncher {
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("SchemeLauncher", "no app for " + url);
        }
    }
}
