/*
 * Binds every view field of SignupActivity by id and releases the bindings again. The constructor
 * looks up each view and casts it to the field's type, which fails if a view is missing or of a
 * different type. unbind nulls the same thirteen fields. It works only once: the binding also
 * drops its own reference to the activity, so a second call throws.
 */
package com.teltavik.reader.ui.user.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

public class SignupActivity_ViewBinding implements Unbinder {
    public SignupActivity activity;

    /**
     * Each lookup carries a label naming the field, which identifies the binding if the view is
     * absent or has the wrong type.
     */
    public SignupActivity_ViewBinding(SignupActivity activity, View view) {
        this.activity = activity;
        activity.accountFemale = (RadioButton) Utils
                .findRequiredViewAsType(view, R.id.signup_account_female,
                        "field 'accountFemale'", RadioButton.class);
        activity.accountMale = (RadioButton) Utils
                .findRequiredViewAsType(view, R.id.signup_account_male,
                        "field 'accountMale'", RadioButton.class);
        activity.account = (EditText) Utils
                .findRequiredViewAsType(view, R.id.signup_account,
                        "field 'account'", EditText.class);
        activity.accountPassword = (EditText) Utils
                .findRequiredViewAsType(view, R.id.signup_account_password,
                        "field 'accountPassword'", EditText.class);
        activity.accountPasswd2 = (EditText) Utils
                .findRequiredViewAsType(view, R.id.signup_account_passwd2,
                        "field 'accountPasswd2'", EditText.class);
        activity.accountBirth = (EditText) Utils
                .findRequiredViewAsType(view, R.id.signup_account_birth,
                        "field 'accountBirth'", EditText.class);
        activity.accountEmail = (EditText) Utils
                .findRequiredViewAsType(view, R.id.signup_account_email,
                        "field 'accountEmail'", EditText.class);
        activity.facebook = (ImageButton) Utils
                .findRequiredViewAsType(view, R.id.signup_socialnet_facebook,
                        "field 'facebook'", ImageButton.class);
        activity.twitter = (ImageButton) Utils
                .findRequiredViewAsType(view, R.id.signup_socialnet_twitter,
                        "field 'twitter'", ImageButton.class);
        activity.avatar = (ImageView) Utils
                .findRequiredViewAsType(view, R.id.signup_avatar,
                        "field 'avatar'", ImageView.class);
        activity.inviteCode = (EditText) Utils
                .findRequiredViewAsType(view, R.id.signup_invite_code,
                        "field 'inviteCode'", EditText.class);
        activity.signup = (Button) Utils
                .findRequiredViewAsType(view, R.id.save, "field 'signup'",
                        Button.class);
        // The root only needs to be a View, so it is looked up without a type check.
        activity.rootLayout = Utils.findRequiredView(view, R.id.signup_root,
                "field 'rootLayout'");
    }

    @Override
    public void unbind() {
        SignupActivity activity = this.activity;
        // A null activity means unbind already ran. Failing loudly keeps each field from being
        // cleared twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is cleared first, so this unbind cannot run a second
            // time.
            this.activity = null;
            activity.accountFemale = null;
            activity.accountMale = null;
            activity.account = null;
            activity.accountPassword = null;
            activity.accountPasswd2 = null;
            activity.accountBirth = null;
            activity.accountEmail = null;
            activity.facebook = null;
            activity.twitter = null;
            activity.avatar = null;
            activity.inviteCode = null;
            activity.signup = null;
            activity.rootLayout = null;
        }
    }
}
