package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * The LINE login (kit 6). No LINE app or login page is reachable on this device, so a login ends
 * as a cancelled one: the listener hears onFailure and the user stays signed out.
 */
public final class AccountKitLoginManager implements SocialLogin {
    public static final AccountKitLoginManager INSTANCE = new AccountKitLoginManager();

    public Activity activity;
    public AdEventListener listener;

    public static AccountKitLoginManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
    }

    @Override
    public void attach(Activity activity, AdEventListener listener, Object data) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void login() {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void logout() {
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void release() {
        activity = null;
        listener = null;
    }
}
