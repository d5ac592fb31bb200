// Stand-in for Twitter Kit (twitter-core, not served): the controller of the sign-in screen, which hands the
// screen's result back to the auth handler.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class TwitterAuthActivity {
    public final Activity activity;

    public TwitterAuthActivity(Activity activity) {
        this.activity = activity;
    }

    /** Ends the screen with the error that TwitterAuthHandler reads from "auth_error". */
    public void finishWithError(int resultCode, AuthException error) {
        Intent data = new Intent();
        data.putExtra("auth_error", error);
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
