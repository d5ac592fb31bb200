/*
 * Shows the signed-in user's profile and turns taps on its rows into dialogs, the image picker or
 * a logout. Dialog results arrive in onDialogAction and onPhoneEntered, and a picked image arrives
 * in onActivityResult; each is passed to the presenter and shown at once. The presenter reports
 * back through onScrolled, scheduleTask and setProgress, after which showProfile redraws from the
 * presenter's profile. The login kits are attached in initViews and released in onDestroyView.
 */
package com.teltavik.reader.ui.user.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;
import com.teltavik.reader.R;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.reader.view.CommonBaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.BirthdayDialog;
import unnamed.ChangePasswordDialog;
import unnamed.CircleTransform;
import unnamed.ComponentInjector;
import unnamed.DateUtils;
import unnamed.InputDialog;
import unnamed.LoginManager;
import unnamed.MvpFragment;
import unnamed.NamedValue;
import unnamed.PasswordChange;
import unnamed.ReaderView;
import unnamed.ServiceLocator;
import unnamed.TwoFieldInputDialog;
import unnamed.UserFragmentListener;
import unnamed.UserInfoPresenter;

/**
 * The profile page inside UserActivity. Rows open their dialogs; nick, motto, birthday, phone and
 * avatar are collected by the presenter and sent together on save, while e-mail and password are
 * sent at once.
 */
public class UserFragment extends MvpFragment<ReaderView, UserInfoPresenter>
        implements ReaderView, View.OnClickListener, CommonBaseDialog.OnDialogActionListener {
    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_AVATAR = 10;

    public ImageView avatar;
    public TextView nick;
    public TextView motto;
    public ConstraintLayout avatarContainer;
    public TextView user;
    public TextView birthday;
    public TextView email;
    public TextView changePassword;
    public LinearLayout logout;
    public ImageView accEdit;
    public LoginButton loginButton;
    public TextView coinsCap;
    public TextView coins;
    public TextView phone;

    public Picasso imageLoader;

    public static UserFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        // Without arguments, the presenter gets user id 0.
        long userId = getArguments() == null ? 0 : getArguments().getLong("userId");
        return new UserInfoPresenter(userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initViews(View view) {
        ComponentInjector injector = (ComponentInjector) ServiceLocator.getSystemComponent(getContext());
        // Injection happens here rather than in onCreate, and it must come before showProfile,
        // which needs imageLoader.
        injector.inject(this);
        // Every row shares this fragment as its listener, and onClick tells them apart by
        // identity.
        for (View row : new View[]{accEdit, avatarContainer, nick, motto, birthday, email, phone, changePassword, logout}) {
            row.setOnClickListener(this);
        }
        // The kits are attached so a logout can also sign out of the kit the user came in with.
        LoginManager.getInstance().attach(getActivity(), new UserFragmentListener(this), loginButton);
        LoginManager.getInstance().setLoginType(getPresenter().getUserProfile().getLoginType());
        showProfile();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in initViews, so the kits are let go with each view.
        LoginManager.getInstance().release();
    }

    public final void showProfile() {
        UserProfile profile = getPresenter().getUserProfile();
        user.setText(profile.getUserName());
        nick.setText(profile.getNick());
        motto.setText(profile.getMotto());
        // The birth value is in seconds and is turned into milliseconds for formatting, so 86400
        // becomes 86400000. A value of 0 or less shows an empty field.
        birthday.setText(profile.getBirth() > 0 ? DateUtils.formatDate(profile.getBirth() * 1000L, false) : "");
        email.setText(profile.getEmail());
        phone.setText(profile.getPhone());
        coins.setText(String.valueOf(profile.getCoins()));
        Object realAvatar = profile.getRealAvatar();
        // The avatar is either an Integer, loaded as a resource id, or otherwise a String path or
        // url.
        if (realAvatar instanceof Integer) {
            imageLoader.load((int) realAvatar).transform(new CircleTransform()).into(avatar);
        } else {
            imageLoader.load((String) realAvatar).transform(new CircleTransform()).into(avatar);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == accEdit || v == avatarContainer) {
            // Any app that offers images can answer, and the pick comes back to onActivityResult
            // with REQUEST_AVATAR.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, REQUEST_AVATAR);
        } else if (v == nick || v == motto) {
            TwoFieldInputDialog dialog = new TwoFieldInputDialog(getContext());
            // Both fields start with the values currently shown.
            dialog.firstInput.setText(nick.getText());
            dialog.secondInput.setText(motto.getText());
            dialog.setListener(this);
            dialog.show();
        } else if (v == birthday) {
            BirthdayDialog dialog = new BirthdayDialog(getContext());
            dialog.dateInput.setText(birthday.getText());
            dialog.setListener(this);
            dialog.show();
        } else if (v == email) {
            InputDialog dialog = new InputDialog(getContext());
            dialog.setListener(this);
            dialog.show();
        } else if (v == phone) {
            // The dialog starts with the shown number, and its result goes to onPhoneEntered
            // rather than onDialogAction.
            new PhoneChangeDialog()
                    .setPendingPhone(phone.getText().toString())
                    .setListener(this::onPhoneEntered)
                    .show(getChildFragmentManager(), "phone");
        } else if (v == changePassword) {
            ChangePasswordDialog dialog = new ChangePasswordDialog(getContext());
            dialog.setListener(this);
            dialog.show();
        } else if (v == logout) {
            getPresenter().logout();
        }
    }

    public final void onPhoneEntered(String number) {
        // An empty or unchanged number is ignored. Otherwise the presenter keeps it and the field
        // shows it at once.
        if (!TextUtils.isEmpty(number) && !number.equals(phone.getText().toString())) {
            getPresenter().setPhone3(number);
            phone.setText(number);
        }
    }

    /**
     * Results of the dialogs, told apart by their ids: 0 password, 1 e-mail, 2 birthday, 5 nick and
     * motto. which is 1 for OK; params is null when the input was refused.
     */
    @Override
    public void onDialogAction(int action, int which, String... params) {
        // A cancel or refused input stops here, so no presenter call is made.
        if (which != 1 || params == null) {
            return;
        }
        switch (action) {
            case 0:
                // params[0] and params[1] go to PasswordChange in the dialog's order.
                getPresenter().changePassword(new PasswordChange(params[0], params[1]));
                break;
            case 1: {
                // The e-mail dialog gives its password first, then the new address.
                NamedValue pair = new NamedValue();
                pair.name = params[1];
                pair.value = params[0];
                getPresenter().changeEmail(pair);
                break;
            }
            case 2:
                // parseDate gives milliseconds, which are divided by 1000 into the seconds that
                // showProfile multiplies back.
                getPresenter().setBirth3((int) (DateUtils.parseDate(params[0], false) / 1000));
                birthday.setText(params[0]);
                break;
            case 5:
                // Each field is checked on its own, so clearing one keeps its old value while the
                // other is still applied.
                if (!TextUtils.isEmpty(params[0])) {
                    getPresenter().setNick3(params[0]);
                    nick.setText(params[0]);
                }
                if (!TextUtils.isEmpty(params[1])) {
                    getPresenter().setMotto3(params[1]);
                    motto.setText(params[1]);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an intent without a uri is ignored.
        if (requestCode == REQUEST_AVATAR && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            // When copying fails, the avatar and the presenter's file stay as they were.
            if (file != null) {
                getPresenter().setAvatarFile(file);
                // The preview is loaded from the cached copy.
                imageLoader.load(file).transform(new CircleTransform()).into(avatar);
            }
        }
    }

    public final File copyToCache(Uri uri) {
        // The fixed name means each pick overwrites the previous copy.
        File file = new File(getContext().getCacheDir(), "avatar_upload");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The result of a change: the code from the server (1 ok, -1 failed) and the item's type.
     */
    @Override
    public void onScrolled(int code, int type) {
        // A result that arrives after the fragment is detached is dropped.
        if (getContext() == null) {
            return;
        }
        if (code == 1) {
            Toast.makeText(getContext(), R.string.action_success, Toast.LENGTH_SHORT).show();
            showProfile();
        } else if (code != 1041) {
            Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A new e-mail must be verified first; the change is applied once the dialog reports success.
     */
    @Override
    public void scheduleTask(String email, long userId, Runnable task) {
        // showNow adds the dialog at once. The task runs only from the success listener, so a
        // dismissed dialog applies nothing.
        EmailVerifyDialog.newInstance(email, userId)
                .setAutoSend(true)
                .setVerifySuccessListener(() -> {
                    task.run();
                    showProfile();
                })
                .showNow(getChildFragmentManager(), "UserEmailVerify");
    }

    /**
     * The result of the logout request; 1 closes the profile.
     */
    @Override
    public void setProgress(int status) {
        // Any status other than 1 shows the network error while the fragment is attached.
        if (status == 1 && getActivity() != null) {
            getActivity().finish();
        } else if (getContext() != null) {
            Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called as a request starts; the page stays as it is meanwhile.
     */
    @Override
    public void hideLoading() {
    }
}
