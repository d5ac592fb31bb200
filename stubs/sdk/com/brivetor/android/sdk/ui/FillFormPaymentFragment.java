// Stand-in for the Brivetor SDK's payer form (not served): asks for the payer's e-mail, then sends
// the request again.
package com.brivetor.android.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brivetor.android.sdk.BrivetorActivity;

public class FillFormPaymentFragment extends DialogFragment {
    public static final String TAG = "FillFormPaymentFragment";
    public static String lastEmail;
    public BrivetorActivity activity;

    public static void reset() {
        lastEmail = null;
    }

    public static FillFormPaymentFragment newInstance(BrivetorActivity activity) {
        FillFormPaymentFragment fragment = new FillFormPaymentFragment();
        fragment.activity = activity;
        return fragment;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText email = new EditText(getActivity());
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        email.setHint("E-mail");
        return new AlertDialog.Builder(getActivity())
                .setTitle("Payer")
                .setView(email)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    lastEmail = email.getText().toString();
                    if (activity != null && activity.payRequest != null) {
                        activity.payRequest.setPayerEmail(lastEmail);
                        activity.processRequest(activity.payRequest, true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (activity != null) {
                        activity.cancelPayment();
                    }
                })
                .create();
    }
}
