/*
 * Handles sign-in in two ways: account-and-password login through the presenter, and social logins
 * whose buttons appear only when ConfigManager enables them. On start it fills in the last used
 * account name and avatar, logs out first when started with the relogin extra, and attaches
 * LoginManager, which then receives activity results and is released on destroy. Results come back
 * through onResult, which shows a message and finishes on success. onProgress handles logins that
 * need email verification: it hides the form under EmailVerifyDialog and retries the pending login
 * once that dialog reports success.
 */
package com.teltavik.reader.ui.user.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.login.widget.LoginButton;
import com.teltavik.reader.R;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.reader.ui.user.signup.SignupActivity;

import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.CircleTransform;
import unnamed.ComponentInjector;
import unnamed.ConfigManager;
import unnamed.DateFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.LoginCallback;
import unnamed.LoginManager;
import unnamed.LoginPresenter;
import unnamed.LoginPresenterImpl;
import unnamed.Analytics;
import unnamed.ReaderCallback;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.TransparentProgressDialog;

public class LoginActivity extends
        BaseActivity<ReaderCallback, LoginPresenter<ReaderCallback>> implements
        ReaderCallback, View.OnClickListener, View.OnFocusChangeListener {
    @BindView(R.id.account)
    public EditText account;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.login)
    public Button login;
    @BindView(R.id.forgot_password)
    public TextView forgotPassword;
    @BindView(R.id.facebook)
    public RelativeLayout facebook;
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.sign_up)
    public TextView signUp;
    @BindView(R.id.login_button)
    public LoginButton loginButton;
    @BindView(R.id.twitter2)
    public RelativeLayout twitter2;
    @BindView(R.id.google)
    public RelativeLayout google;
    @BindView(R.id.zalo)
    public RelativeLayout zalo;
    @BindView(R.id.line)
    public ViewGroup line;
    @BindView(R.id.root_layout)
    public View rootLayout;

    /**
     * Taken from the profile chosen in initViews and used in the success analytics event.
     */
    public long userId;

    public Picasso imageLoader;

    /**
     * Created in onFinished and dismissed in onResult, so onFinished must run before any result
     * arrives.
     */
    public Dialog loadingDialog;

    /**
     * For a given profile, the real avatar is loaded as a resource id when it is an Integer and as
     * a String otherwise. With no profile, it falls back to the stored profile's avatar resource.
     * In every case the image passes through CircleTransform.
     */
    public final void showAvatar(UserProfile session) {
        if (session != null) {
            Object realAvatar = session.getRealAvatar();
            RequestCreator imageRequest;
            if (realAvatar instanceof Integer) {
                imageRequest = imageLoader.load((int) realAvatar);
                imageRequest.transform(new CircleTransform());
                imageRequest.into(avatar);
            } else {
                imageRequest = imageLoader.load((String) realAvatar);
                imageRequest.transform(new CircleTransform());
                imageRequest.into(avatar);
            }
        } else {
            // Reached when findProfileByName returns null, so typing an unknown name shows the
            // stored profile's avatar.
            session = SessionManager.getInstance().loadStoredProfile();
            RequestCreator imageRequest = imageLoader.load(session.getAvatarResId());
            imageRequest.transform(new CircleTransform());
            imageRequest.into(avatar);
        }
    }

    @Override
    public void onFinished() {
        // The progress dialog is only created here, not shown.
        loadingDialog = new TransparentProgressDialog(this);
    }

    @Override
    public void initViews() {
        ComponentInjector component = (ComponentInjector) ServiceLocator.getSystemComponent(this);
        component.inject(this);

        forgotPassword.setOnClickListener(this);
        signUp.setOnClickListener(this);
        login.setOnClickListener(this);
        account.setOnFocusChangeListener(this);
        password.setOnFocusChangeListener(this);

        // 标签为登录类型，点击时传给 LoginManager
        if (ConfigManager.getInstance().isKitEnabledInternal(2)) {
            facebook.setOnClickListener(this);
            facebook.setTag(2);
        } else {
            facebook.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().isKitEnabledInternal(4)) {
            twitter2.setOnClickListener(this);
            twitter2.setTag(4);
        } else {
            twitter2.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().isKitEnabledInternal(3)) {
            google.setOnClickListener(this);
            google.setTag(3);
        } else {
            google.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().isKitEnabledInternal(5)) {
            zalo.setOnClickListener(this);
            zalo.setTag(5);
        } else {
            zalo.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().isKitEnabledInternal(6)) {
            line.setTag(6);
            line.setOnClickListener(this);
        } else {
            line.setVisibility(View.GONE);
        }

        // The last used profile wins, and its name is filled in only if DateFormatter.isValid
        // accepts it. Without a last profile, the current profile supplies the avatar and userId.
        UserProfile session = SessionManager.getInstance().getLastUserProfile();
        if (session != null) {
            if (DateFormatter.isValid(session.getUserName())) {
                account.setText(session.getUserName());
            }
        } else {
            session = SessionManager.getInstance().getCurrentProfile();
        }

        showAvatar(session);
        userId = session.getUserId();

        Intent intent = getIntent();
        // The logout runs after the avatar and userId were read, so the form still shows the
        // previous user.
        if (intent != null && intent.getBooleanExtra("relogin", false))
            SessionManager.getInstance().logout();

        LoginCallback callback = new LoginCallback(this);
        // LoginManager is bound to this activity, the callback and loginButton here; it gets
        // results in onActivityResult and is released in onDestroy.
        LoginManager.getInstance().attach(this, callback, loginButton);
    }

    public final boolean validateInput() {
        String name = account.getText().toString();
        // Only the first empty field is flagged, because an empty account returns before the
        // password is checked.
        if (TextUtils.isEmpty(name)) {
            account.setBackgroundResource(R.drawable.edittext_border_error);
            Toast.makeText(LoginActivity.this, R.string.account_empty, Toast.LENGTH_LONG).show();
            return false;
        }
        String pw = password.getText().toString();
        if (TextUtils.isEmpty(pw)) {
            password.setBackgroundResource(R.drawable.edittext_border_error);
            Toast.makeText(LoginActivity.this, R.string.account_pw_empty, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so LoginManager receives the results of logins it started.
        LoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgot_password:
                AppInfo.openUrl(this, "https://a.reader-app.example/s/forget");
                break;
            case R.id.login:
                hideKeyboard(password);
                hideKeyboard(account);
                // 点击登录按钮，密码输入框自动失去焦点
                v.requestFocus();

                // The presenter is called only when both fields are non-empty.
                if (validateInput())
                    getPresenter().loginWithAccount(account.getText().toString(), password.getText().toString());
                break;
            case R.id.facebook:
            case R.id.twitter2:
            case R.id.google:
            case R.id.zalo:
            case R.id.line:
                // The tag set in initViews holds the login type; only enabled providers have a
                // click listener, so every view reaching here has a tag.
                int t = (int) v.getTag();
                LoginManager.getInstance().loginWithType(t);
                break;
            case R.id.sign_up:
                Intent intent1 = new Intent(this, SignupActivity.class);
                startActivityForResult(intent1, 16);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what attach set up in initViews.
        LoginManager.getInstance().release();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // While onProgress has hidden the form behind the email dialog, focus changes are ignored,
        // so no error borders or toasts appear.
        if (rootLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (hasFocus) {
            // Regaining focus replaces an earlier error border with the normal one.
            v.setBackgroundResource(R.drawable.edittext_border);
        } else {
            String s = ((EditText) v).getText().toString();
            if (TextUtils.isEmpty(s)) {
                v.setBackgroundResource(R.drawable.edittext_border_error);
                if (v.getId() == R.id.account) {
                    Toast.makeText(LoginActivity.this, R.string.account_empty, Toast.LENGTH_LONG).show();
                } else if (v.getId() == R.id.password) {
                    Toast.makeText(LoginActivity.this, R.string.account_pw_empty, Toast.LENGTH_LONG).show();
                }
            } else {
                if (v.getId() == R.id.account) {
                    // When the account field is left non-empty, the avatar switches to that user's
                    // profile, or to the stored one when none is found.
                    UserProfile u = SessionManager.getInstance().findProfileByName(s);
                    showAvatar(u);
                }
            }
        }
    }

    @Override
    public void onResult(int resultCode) {
        // Every result closes the loading dialog first, whatever the code.
        loadingDialog.dismiss();
        int messageId;
        switch (resultCode) {
            // Code 1 is the only success. 1026 and 1030 share the unavailable message, 1041 shows
            // nothing, and any other code shows the generic failure.
            case 1: {
                messageId = R.string.login_succ;
                setResult(RESULT_OK);
                // Logged with the userId read in initViews.
                Analytics.getInstance().logEvent("user", "login_" + userId);
                finish();
                break;
            }
            case 1026: {
                messageId = R.string.login_service_unavailable;
                break;
            }
            case 1030: {
                messageId = R.string.login_service_unavailable;
                break;
            }
            case 1041: {
                // 此结果不提示
                messageId = 0;
                break;
            }
            default: {
                messageId = R.string.login_fail;
            }
        }
        // A messageId of 0 means no toast.
        if (messageId != 0)
            Toast.makeText(LoginActivity.this, messageId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProgress(String email, long userId) {
        // 隐藏当前输入框
        rootLayout.setVisibility(View.INVISIBLE);
        // The form stays hidden until the dialog is dismissed by any path, and onFocusChange
        // checks this visibility.
        EmailVerifyDialog emailVerifyDialog = EmailVerifyDialog.newInstance(email, userId)
                .setVerifySuccessListener(() -> {
                    // After the email is verified, the presenter retries the login that was
                    // waiting on it.
                    presenter.retryPendingLogin();
                });
        emailVerifyDialog.setOnDismissListener(dialog -> {
            rootLayout.setVisibility(View.VISIBLE);
        });
        // showNow commits the fragment transaction immediately instead of queueing it.
        emailVerifyDialog.showNow(getSupportFragmentManager(), "LoginEmailVerify");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_layout;
    }

    @Override
    public LoginPresenter<ReaderCallback> createPresenter() {
        return new LoginPresenterImpl(getApplicationContext());
    }

    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public Context getContext() {
        // Satisfies ReaderCallback's getContext with the activity itself.
        return this;
    }
}
