/*
 * Google Sign-In behind the SocialLogin contract through one shared instance. attach binds a
 * FragmentActivity and builds an auto-managed GoogleApiClient; login starts the sign-in screen,
 * and the host must forward onActivityResult so a result reaches handleSignInResult and then the
 * stored listener. release clears activity, listener and client, so attach must run again before
 * the next login.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.teltavik.ilovesnovel.R;

public final class GoogleAuthManager implements SocialLogin {

    public AdEventListener callback;
    public FragmentActivity activity;
    /**
     * Eager singleton whose fields are replaced on each attach, so only the latest listener
     * receives results.
     */
    public static GoogleAuthManager instance = new GoogleAuthManager();
    public GoogleApiClient client;

    public static GoogleAuthManager getInstance() {return instance;}

    @Override
    public void initialize(Application application) {

    }

    @Override
    public void attach(Activity activity, AdEventListener callback, Object info) {
        // Any failure, including a ClassCastException for a non-FragmentActivity, is printed and
        // swallowed, leaving the old client in place.
        try {
            // enableAutoManage allows one auto-managed client per activity, so the previous client
            // is unhooked first.
            if (this.client != null && this.activity != null) {
                this.client.stopAutoManage(this.activity);
            }
            this.activity = (FragmentActivity) activity;
            this.callback = callback;
            GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN);
            optionsBuilder.requestId();
            optionsBuilder.requestIdToken(this.activity.getString(R.string.default_web_client_id));
            optionsBuilder.requestEmail();
            optionsBuilder.requestProfile();
            GoogleSignInOptions options = optionsBuilder.build();
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.activity);
            // Connect and disconnect follow the activity lifecycle; connection failures go to
            // ConnectionFailureHandler.
            builder.enableAutoManage(this.activity,
                    new ConnectionFailureHandler(this));
            builder.addApi(Auth.GOOGLE_SIGN_IN_API, options);
            this.client = builder.build();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void login() {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(client);
        // 37120 is the request code checked in onActivityResult
        activity.startActivityForResult(intent, 37120);
    }

    @Override
    public void logout() {
        Auth.GoogleSignInApi.signOut(client).setResultCallback(new SessionStatusCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 37120) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    @Override
    public void release() {
        activity = null;
        callback = null;
        client = null;
    }

    public final void handleSignInResult(GoogleSignInResult result) {
        // A failed or cancelled sign-in reaches no listener.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Uri uri = acct.getPhotoUrl();
            AdEventListener listener = callback;
            if (listener != null) {
                // Passes 3, ID token, email, display name, photo URL or null when absent, and the
                // account id.
                listener.onSuccess(3,
                        acct.getIdToken(), acct.getEmail(), acct.getDisplayName(),
                        uri != null ? uri.toString() : null,
                        acct.getId());
            }
        }
    }
}
