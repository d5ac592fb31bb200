/*
 * Runs an email verification dialog that shows the address passed in through its arguments, lets
 * the user send a verification mail, and blocks resending with a 60-second countdown. The
 * presenter drives it through the ViewCallback methods. hideLoading starts the countdown and
 * restarts status polling, while showLoading puts the dialog into its verified state and closes it
 * two seconds later. Each onResume asks the presenter to check the status again. On dismissal the
 * success listener fires only if the verified state was reached.
 */
package com.teltavik.reader.ui.user.email;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.reader.R;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import unnamed.BaseDialogFragment;
import unnamed.CountdownSubscriber;
import unnamed.EmailVerifyPresenter;
import rx.Observable;
import rx.Subscription;
import unnamed.SchedulerProvider;
import unnamed.ToastUtils;
import unnamed.ViewCallback;

public class EmailVerifyDialog extends BaseDialogFragment<EmailVerifyPresenter> implements ViewCallback {

    @BindView(R.id.input_email)
    public EditText inputEmail;
    @BindView(R.id.send_verify)
    public Button sendVerify;
    @BindView(R.id.open_email)
    public Button openEmail;
    @BindView(R.id.is_verify_success)
    public Button isVerifySuccess;

    /**
     * Kept so a running countdown can be stopped before a new one starts or when the view is
     * destroyed; it is null when no countdown is active.
     */
    public Subscription countdownSubscription;
    public String email;
    public long userId;
    public OnVerifySuccessListener verifySuccessListener;
    /**
     * Set only by showLoading; onDismiss reads it to decide whether to notify
     * verifySuccessListener, so closing without verification reports nothing.
     */
    public boolean verified = false;
    /**
     * Read once in initViews, so it only takes effect if it is set before the dialog's views are
     * initialised.
     */
    public boolean autoSend = false;

    /**
     * The address and user id travel through the fragment arguments, which initViews reads back.
     */
    public static EmailVerifyDialog newInstance(String email, long userId) {
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putLong("userId", userId);
        EmailVerifyDialog dialog = new EmailVerifyDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public EmailVerifyDialog setVerifySuccessListener(OnVerifySuccessListener listener) {
        this.verifySuccessListener = listener;
        return this;
    }

    /**
     * 为 true 时，初始化视图后立即禁用发送按钮并开始倒计时
     *
     * @param autoSend 是否自动发送，默认 false
     */
    public EmailVerifyDialog setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
        return this;
    }

    @Override
    public void showLoading() {
        // Set before any view change, so a dismissal by any path after this point reports success,
        // including the delayed one below.
        verified = true;
        cancelCountdown();
        sendVerify.setVisibility(View.GONE);
        openEmail.setVisibility(View.GONE);
        inputEmail.setEnabled(false);
        isVerifySuccess.setVisibility(View.VISIBLE);
        // The dialog closes itself 2000 ms after verification; the user can close it sooner with
        // the success button.
        isVerifySuccess.postDelayed(EmailVerifyDialog.this::dismiss, 2000);
    }

    @Override
    public void hideLoading() {
        // stopPolling runs before startPolling so that polling restarts for the current email and
        // userId on every send.
        startCountdown();
        presenter.stopPolling();
        presenter.startPolling(email, userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.email_verify_dialog;
    }

    @Override
    public EmailVerifyPresenter createPresenter() {
        return new EmailVerifyPresenter();
    }

    @Override
    public void initViews() {
        getDialog().setCanceledOnTouchOutside(false);
        if (getArguments() != null) {
            email = getArguments().getString("email");
            // A missing userId reads as 0.
            userId = getArguments().getLong("userId", 0);
        }
        if (!TextUtils.isEmpty(email)) {
            inputEmail.setText(email);
        }
        // With autoSend, the countdown and polling start at once, as if a mail had just been sent.
        if (autoSend) {
            hideLoading();
        }
    }

    public final void startCountdown() {
        cancelCountdown();
        sendVerify.setEnabled(false);
        // interval emits 0 to 59 once a second starting immediately, take(60) stops after 60
        // ticks, and map turns them into 60 down to 1. The subscriber therefore sees 60, 59, ...,
        // 1, delivered on the main thread.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60L - aLong)
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CountdownSubscriber(this));
    }

    public final void cancelCountdown() {
        // Does nothing when no countdown is active, so callers may invoke it unconditionally.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its subscriber gets no further ticks after the views are gone.
        cancelCountdown();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (verifySuccessListener != null && verified) {
            verifySuccessListener.onVerifySuccess();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a verification finished while the dialog was in the background
        // is checked again.
        presenter.verifyEmailStatus(email, userId);
    }

    @OnClick({R.id.send_verify, R.id.close, R.id.open_email, R.id.is_verify_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.is_verify_success:
                dismiss();
                break;
            case R.id.send_verify:
                // The typed text replaces the address from the arguments, so later polling and
                // status checks use the edited address.
                email = inputEmail.getText().toString();
                presenter.sendVerifyEmail(email, userId);
                break;
            case R.id.open_email:
                // Only shows a toast; no mail app is launched here.
                ToastUtils.show(getActivity(), getString(R.string.open_email));
                break;
        }
    }

    public interface OnVerifySuccessListener {
        void onVerifySuccess();
    }
}
