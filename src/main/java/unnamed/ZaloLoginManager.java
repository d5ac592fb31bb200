/*
 * Login first clears any existing Zalo authentication, then starts web authentication with this
 * object as the listener. On success it stores the user id and asks for the profile through
 * ZaloProfileCallback. Errors notify the callback and show a toast. Results must reach the SDK
 * through onActivityResult. The activity and callback fields are shared by every callback, so a
 * login started for one screen reports to whichever screen attached last.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralravel.zalo.zalosdk.oauth.LoginVia;
import com.ralravel.zalo.zalosdk.oauth.OAuthCompleteListener;
import com.ralravel.zalo.zalosdk.oauth.OauthResponse;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDKApplication;
import com.ralravel.zalo.zalosdk.payment.direct.Utils;

/**
 * Singleton that turns Zalo OAuth callbacks into AdEventListener events. The activity and callback
 * are set by attach and cleared by release, so callbacks arriving after release see null.
 */
public final class ZaloLoginManager extends OAuthCompleteListener implements SocialLogin {
    /**
     * Created eagerly, so every caller shares this one instance and its fields.
     */
    public static final ZaloLoginManager INSTANCE = new ZaloLoginManager();

    /**
     * Returns the currently attached callback, which is null after release.
     */
    public static AdEventListener getCallback(ZaloLoginManager loginManager) {
        return loginManager.callback;
    }

    public static ZaloLoginManager getInstance() {
        return INSTANCE;
    }


    public String userId;
    public Activity activity;
    public AdEventListener callback;
    @Override public void initialize(Application app) {
        ZaloSDKApplication.wrap(app);
    }

    @Override public void attach(Activity activity, AdEventListener callback, Object extension) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override public void release() {
        this.activity = null;
        this.callback = null;
    }

    @Override public void login() {
        ZaloSDK.Instance.unauthenticate();//To logout then request to re-authentication
        // If nothing is attached, activity is null when it is passed to the SDK.
        ZaloSDK.Instance.authenticate(activity, LoginVia.WEB, this);
    }

    @Override public void logout() {
        try {
                // Any Throwable from unauthenticate is printed and swallowed, and the finally
                // block still sends onClosed to an attached callback.
                try {
                    ZaloSDK.Instance.unauthenticate();
                }catch(Throwable e){
                    e.printStackTrace();
                }
        } finally {
            if(callback != null){
                callback.onClosed();
            }
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZaloSDK.Instance.onActivityResult(activity, requestCode, resultCode, data);
    }


    @Override
    public void onAuthenError(int errorCode, String message) {
        // The failure is reported first. The toast appears only when the SDK gave a non-empty
        // message and an activity is still attached; super runs last.
        if(callback!=null){
            callback.onFailure();
        }
        if (activity != null) {
            if(!TextUtils.isEmpty(message)) {
                Toast.makeText(activity, "Đăng nhập thất bại!", Toast.LENGTH_LONG).show();
            }
        }
        super.onAuthenError(errorCode, message);
    }

    @Override
    public void onGetOAuthComplete(OauthResponse response) {
        super.onGetOAuthComplete(response);
        // The numeric user id is kept as a string and stored before the profile request that
        // follows.
        this.userId = String.valueOf(response.getuId());
        fetchProfile();
    }

    @Override
    public void onProtectAccComplete(int i, String s, Dialog dlgVerify) {
        // Code 0 re-checks authentication through ValidateCallback and closes the verify dialog.
        // For any other code the dialog stays open, but the alert with message s is shown in every
        // case.
        if (i == 0) {
            ZaloSDK.Instance.isAuthenticate(new ValidateCallback(this));
            dlgVerify.dismiss();
        }
        Utils.showAlertDialog(activity, s, null);
    }

    @Override
    public void onSkipProtectAcc(Dialog dlgVerify) {
        dlgVerify.dismiss();
    }




    public void fetchProfile() {
        // These fields are requested; the profile arrives at ZaloProfileCallback.
        String[] fields = {"id", "birthday", "gender", "picture", "name"};
        ZaloSDK.Instance.getProfile(activity, new ZaloProfileCallback(this), fields);
    }
}
