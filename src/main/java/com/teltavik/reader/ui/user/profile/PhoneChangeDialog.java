package com.teltavik.reader.ui.user.profile;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import unnamed.BaseDialogFragment;

import com.teltavik.reader.R;
/**
 * 用户修改电话号码
 */
public class PhoneChangeDialog extends BaseDialogFragment<BaseDialogFragment.DefaultPresenter> {

    @BindView(R.id.input_phone)
    public EditText inputPhone;
    public PhoneInputListener listener;
    public String pendingPhone;
    public boolean confirmed;

    public PhoneChangeDialog setListener(PhoneInputListener listener) {
        this.listener = listener;
        return this;
    }

    public PhoneChangeDialog setPendingPhone(String phone) {
        this.pendingPhone = phone;
        return this;
    }

    @Override
    public BaseDialogFragment.DefaultPresenter createPresenter() {
        return new BaseDialogFragment.DefaultPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_phone_change;
    }

    @Override
    public void initViews() {
        // Only the confirm button submits; an outside tap would drop the typed text.
        getDialog().setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(pendingPhone)) {
            inputPhone.setText(pendingPhone);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a dismissal by the confirm button reports the current text, so the listener must
        // cope with unchanged or empty input.
        if (listener != null && confirmed) {
            listener.onPhoneSubmitted(inputPhone.getText().toString());
        }
    }

    /**
     * Both buttons only dismiss; the submission itself happens in onDismiss, for confirm alone.
     */
    @OnClick({R.id.phone_confirm, R.id.phone_cancel})
    public void onViewClicked(View v) {
        confirmed = v.getId() == R.id.phone_confirm;
        switch (v.getId()) {
            case R.id.phone_confirm:
            case R.id.phone_cancel:
                dismiss();
                break;
        }
    }

    public interface PhoneInputListener {
        void onPhoneSubmitted(String phone);
    }
}
