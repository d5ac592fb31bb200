/*
 * Builds an AlertDialog with OK and Cancel buttons from fields set beforehand, and routes both
 * buttons to this object's onClick, which subclasses implement. Title, message and custom view are
 * read only while show() assembles the builder, so set them before calling it. dismiss() acts on
 * whichever dialog the latest show() produced.
 */
package com.teltavik.reader.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * An OK/cancel dialog with a title, a message or a custom view. Subclasses read their fields in
 * onClick and report to the listener as (dialogId, 1 or 0, values).
 */
public abstract class CommonBaseDialog implements DialogInterface.OnClickListener {

    public interface OnDialogActionListener {
        void onDialogAction(int action, int which, String... params);
    }

    public final Context context;
    public final int dialogId;
    public OnDialogActionListener listener;
    public View customView;
    public int titleRes;
    public int messageRes;
    public AlertDialog dialog;

    public CommonBaseDialog(Context context) {
        this(context, 0);
    }

    public CommonBaseDialog(Context context, int dialogId) {
        this.context = context;
        this.dialogId = dialogId;
    }

    public Context getContext() {
        return context;
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setMessage(int messageRes) {
        this.messageRes = messageRes;
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Both buttons register this object, so onClick receives DialogInterface.BUTTON_POSITIVE
        // or BUTTON_NEGATIVE as which and can tell them apart.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this);
        // Zero stands for unset here, so a resource id of 0 is never passed to the builder.
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        if (messageRes != 0) {
            builder.setMessage(messageRes);
        }
        if (customView != null) {
            builder.setView(customView);
        }
        // Keeping the shown dialog lets dismiss() close it. A second show() overwrites this
        // reference, so dismiss() then reaches only the newer dialog.
        dialog = builder.show();
    }

    public void dismiss() {
        // Before any show() the field is null and dismiss() does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
