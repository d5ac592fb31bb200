// Stand-in for the Brivetor SDK's payment-method picker (not served): the provider's method list
// is not available, so the dialog offers the request's own method, or only cancelling.
package com.brivetor.android.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brivetor.android.sdk.BrivetorActivity;

public class SelectPaymentFragment extends DialogFragment {
    public static final String TAG = "SelectPaymentFragment";
    public BrivetorActivity activity;

    public static SelectPaymentFragment newInstance(BrivetorActivity activity) {
        SelectPaymentFragment fragment = new SelectPaymentFragment();
        fragment.activity = activity;
        return fragment;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle("Payment method");
        if (activity != null && activity.pmId != null && activity.payRequest != null) {
            builder.setItems(new String[]{activity.pmId},
                    (dialog, which) -> activity.processRequest(activity.payRequest, true));
        } else {
            builder.setMessage("No payment method is available.");
        }
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            if (activity != null) {
                activity.cancelPayment();
            }
        });
        return builder.create();
    }
}
