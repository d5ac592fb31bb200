/*
 * Runs the sign-up screen. Each field is checked when it loses focus, and the result is stored as
 * a Boolean in that view's tag. The save button reads those tags before passing the form to the
 * presenter. initViews injects dependencies, shows a random default avatar, wires the listeners
 * and builds the birth-date picker. The presenter answers through showLoading, onSignupResult and
 * showEmailVerify. onSignupResult dismisses the dialog that showLoading creates, so showLoading
 * must run first.
 */
package com.teltavik.reader.ui.user.signup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog;

import java.util.Random;

import unnamed.BaseActivity;
import unnamed.BirthDateListener;
import unnamed.DatePickerHelper;
import unnamed.CircleTransform;
import unnamed.ComponentInjector;
import unnamed.CountListener;
import unnamed.DateFormatter;
import unnamed.DateUtils;
import unnamed.EventBus;
import unnamed.Analytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.ServiceLocator;
import unnamed.SignUpPresenter;
import unnamed.TransparentProgressDialog;

public class SignupActivity extends BaseActivity<CountListener, SignUpPresenter> implements CountListener, View.OnClickListener, View.OnFocusChangeListener {
    @BindView(R.id.signup_account_female) public RadioButton accountFemale;
    @BindView(R.id.signup_account_male) public RadioButton accountMale;
    @BindView(R.id.signup_account) public EditText account;
    @BindView(R.id.signup_account_password) public EditText accountPassword;
    @BindView(R.id.signup_account_passwd2) public EditText accountPasswd2;
    @BindView(R.id.signup_account_birth) public EditText accountBirth;
    @BindView(R.id.signup_account_email) public EditText accountEmail;
    @BindView(R.id.signup_socialnet_facebook) public ImageButton facebook;
    @BindView(R.id.signup_socialnet_twitter) public ImageButton twitter;
    @BindView(R.id.signup_avatar) public ImageView avatar;
    @BindView(R.id.signup_invite_code) public EditText inviteCode;
    @BindView(R.id.save) public Button signup;
    @BindView(R.id.signup_root) public View rootLayout;

    /**
     * Not filled by the view binding; initViews reads it straight after injection.
     */
    public Picasso imageLoader;
    public Dialog loadingDialog;
    public DatePickerHelper birthPicker;
    /**
     * Pixel width of the decoded default_0 bitmap, measured once in initViews.
     */
    public int avatarSize;
    /**
     * Name of the default drawable shown in the avatar view, such as "default_3"; it is sent to
     * signUp unchanged.
     */
    public String avatarName;
    /**
     * Sent to the presenter as 1 when true and 0 otherwise. Only the two radio-button clicks
     * change it, so it stays false if neither is clicked.
     */
    public boolean isFemale;

    /**
     * Builds the picker at most once: a later call returns at the null check. The allowed range
     * runs from 1950-01-01 to the moment of the call. onDestroy releases the picker and sets it
     * back to null.
     */
    public final void initBirthPicker() {
        if (birthPicker != null) {
            return;
        }

        final long startTime = DateUtils.parseDate("1950-01-01", false);
        final long endTime = System.currentTimeMillis();
        birthPicker = new DatePickerHelper(this, new BirthDateListener(this), startTime, endTime);
        birthPicker.setTimeVisible(false);
        birthPicker.setLooping(false);
        birthPicker.setAnimated(false);
        birthPicker.setCancelable(false);
    }

    @Override
    public SignUpPresenter createPresenter() {
        return new SignUpPresenter(getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_signup;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initViews() {
        // Injection runs before the image loader is used below, because that field has no other
        // source in this class.
        ComponentInjector injector = (ComponentInjector) ServiceLocator.getSystemComponent(this);
        injector.inject(this);
        int[] avatars = new int[] {
                R.drawable.default_0, R.drawable.default_1, R.drawable.default_2,
                R.drawable.default_3, R.drawable.default_4
        };
        // nextInt(5) gives 0 to 4. For example, 3 loads default_3 cropped to a circle and sets
        // avatarName to "default_3", so the name always matches the picture shown.
        int index = new Random().nextInt(avatars.length);
        RequestCreator request = imageLoader.load(avatars[index]);
        request.transform(new CircleTransform());
        request.into(avatar);
        avatarName = "default_" + index;

        signup.setOnClickListener(this);
        account.setOnFocusChangeListener(this);
        accountPassword.setOnFocusChangeListener(this);
        accountPasswd2.setOnFocusChangeListener(this);
        accountEmail.setOnFocusChangeListener(this);
        accountBirth.setOnFocusChangeListener(this);
        accountFemale.setOnClickListener(this);
        accountMale.setOnClickListener(this);
        avatar.setOnClickListener(this);
        // The email field starts out focused. Leaving it later fires onFocusChange, which runs its
        // validation.
        accountEmail.requestFocus();
        avatarSize = BitmapFactory.decodeResource(getResources(), R.drawable.default_0).getWidth();
        // Runs last, after injection. The birth field's focus listener relies on birthPicker being
        // non-null.
        initBirthPicker();
    }

    @Override
    public void onClick(View v) {
        // The radio buttons are checked and unchecked by hand, so exactly one stays checked after
        // either is clicked. The save button starts submitSignup. Other views, such as the avatar,
        // fall through with no effect.
        switch (v.getId()) {
            case R.id.signup_account_male:
                isFemale = true;
                accountMale.setChecked(true);
                accountFemale.setChecked(false);
                break;
            case R.id.signup_account_female:
                isFemale = false;
                accountMale.setChecked(false);
                accountFemale.setChecked(true);
                break;
            case R.id.save:
                submitSignup();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus swaps back to the normal selector, which removes the error background left
        // by an earlier failed check.
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.edittext_selector);
        }
        switch (v.getId()) {
            case R.id.signup_account: {
                if (!hasFocus) {
                    // A minimum length of 0 means only the empty check can fail, so one message id
                    // is enough.
                    validateInput((EditText) v, 0, R.string.error_account_empty);
                }
                break;
            }
            case R.id.signup_account_password: {
                if (!hasFocus) {
                    // For example, "abc" is shorter than 6, so the second id is shown and the tag
                    // becomes false. "abcdef" passes, and the tag becomes true.
                    validateInput((EditText) v, 6, R.string.error_password_empty, R.string.error_password_short);
                }
                break;
            }
            case R.id.signup_account_passwd2: {
                if (!hasFocus) {
                    // The confirmation first goes through the same length check. If it passes but
                    // differs from the password, the tag that validateInput set to true is
                    // overwritten with false. This makes submitSignup stop at this field.
                    String input = validateInput((EditText) v, 6,
                            R.string.error_password_empty, R.string.error_password_short);
                    if (input != null) {
                        String password = accountPassword.getText().toString();
                        if (!input.equals(password)) {
                            v.setTag(new Boolean(false));
                            v.setBackgroundResource(R.drawable.edittext_erroe);
                            Toast.makeText(this, R.string.err_password_not_equals, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            }
            case R.id.signup_account_email:
                if (!hasFocus) {
                    String input = validateInput((EditText) v, 0, R.string.error_email_empty);
                    if (input != null) {
                        // Non-empty text must also pass the email-format check. If it fails, the
                        // tag that validateInput set to true is turned back to false.
                        boolean flag = DateFormatter.isEmail(input);
                        if (!flag) {
                            v.setTag(new Boolean(false));
                            v.setBackgroundResource(R.drawable.edittext_erroe);
                            Toast.makeText(this, R.string.error_invalid_email, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case R.id.signup_account_birth: {
                String birth = accountBirth.getText().toString();
                // The birth field acts as a button: it gives up focus at once and opens the
                // picker. The picker starts at today when the field is empty, or at the date
                // already typed in.
                if (hasFocus) {
                    v.clearFocus();
                    if (TextUtils.isEmpty(birth)) {
                        birthPicker.show(System.currentTimeMillis());
                    } else {
                        birthPicker.showDate(birth);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // The field's tag records whether its content passed validation.
    public final String validateInput(EditText input, int length, int... resId) {
        String text = input.getText().toString();
        boolean validate = true;
        String value = null;
        int error = 0;
        if (TextUtils.isEmpty(text)) {
            validate = false;
            error = resId[0];
        } else if (text.length() < length) {
            validate = false;
            error = resId[1];
        } else {
            value = text;
        }
        input.setTag(new Boolean(validate));
        // A message was chosen only when a check failed. error stays 0 on success, so no toast is
        // shown.
        if (error > 0) {
            input.setBackgroundResource(R.drawable.edittext_erroe);
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
        return value;
    }

    public final void submitSignup() {
        // Only these three fields are checked, in this order. Clearing focus on the field being
        // edited fires its focus listener, so its tag is refreshed before it is read. A null tag
        // means the field was never checked. The first failing field gets the error background and
        // the focus, and nothing is sent.
        View[] views = new View[] { accountPassword, accountPasswd2, accountEmail };
        for (View view : views) {
            view.clearFocus();
            Boolean tag = (Boolean) view.getTag();
            if (tag == null || !tag) {
                view.setBackgroundResource(R.drawable.edittext_erroe);
                view.requestFocus();
                return;
            }
        }

        // The birth text is parsed as a date string, using the same parser that set the picker's
        // 1950 start.
        long birthday = DateUtils.parseDate(accountBirth.getText().toString(), false);
        String code = inviteCode.getText().toString();
        // An empty invite code is sent as null rather than as an empty string.
        if (TextUtils.isEmpty(code)) {
            code = null;
        }
        getPresenter().signUp(account.getText().toString(),
                accountPassword.getText().toString(), birthday,
                accountEmail.getText().toString(), isFemale ? 1 : 0,
                avatarName, code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to fill the screen in both directions, centred and with no decor
        // padding.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        View view = getWindow().getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker built in initViews is released here. It is then set to null along with the
        // loading dialog, so later callbacks can't reach either.
        birthPicker.release();
        birthPicker = null;
        loadingDialog = null;
    }

    @Override
    public void onSignupResult(int state, long userId) {
        // Assumes showLoading ran earlier in this request. Otherwise loadingDialog is null here.
        loadingDialog.dismiss();
        int error;
        // Maps the presenter's state code to a message. 1 is the only success path: it sets
        // RESULT_OK, posts the "onsignup" event, logs the user id and finishes. Any code not
        // listed shows the network error. Every branch, success included, ends with a toast.
        switch (state) {
            case 1021:
                error = R.string.error_account_exist;
                break;
            case 1023:
                error = R.string.err_avatar_upload;
                break;
            case 1: {
                error = R.string.action_success;
                setResult(RESULT_OK);
                EventBus.getDefault().postWithTag(new Bundle(), "onsignup");
                Analytics.getInstance().logEvent("user", "signup_" + userId);
                finish();
                break;
            }
            case 1041:
                error = R.string.err_invaild_invite_code;
                break;
            default:
                error = R.string.error_network;
                break;
        }
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        loadingDialog = new TransparentProgressDialog(this);
        loadingDialog.show();
    }

    @Override
    public void showEmailVerify(String email, long userId) {
        // The form is hidden while the verification dialog is up, and the dismiss listener shows
        // it again. showNow adds the dialog at once rather than queuing it. On successful
        // verification the presenter's onViewReady is called.
        rootLayout.setVisibility(View.INVISIBLE);
        EmailVerifyDialog verifyDialog = EmailVerifyDialog
                .newInstance(email, userId);
        verifyDialog.setVerifySuccessListener(() -> ((SignUpPresenter)
                super.presenter).onViewReady());
        verifyDialog.setAutoSend(true);
        verifyDialog.setOnDismissListener(dialog -> rootLayout
                .setVisibility(View.VISIBLE));
        verifyDialog.showNow(getSupportFragmentManager(), "SignEmailVerify");
    }
}
