/*
 * Binds EmailVerifyDialog's views from its inflated layout and gives each of its four clickable
 * views an EmailVerifyClickListener built with this binding and the dialog. The views that get
 * listeners are kept in fields so unbind can detach them. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.teltavik.reader.ui.user.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

import unnamed.EmailVerifyClickListener;

public class EmailVerifyDialog_ViewBinding implements Unbinder {
  public EmailVerifyDialog target;

  public View sendVerifyView;

  public View openEmailView;

  public View verifySuccessView;

  public View closeView;

  public EmailVerifyDialog_ViewBinding(final EmailVerifyDialog target, View source) {
    this.target = target;

    View view;
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.send_verify, "field 'sendVerify' and method 'onViewClicked'");
    target.sendVerify = Utils.castView(view, R.id.send_verify, "field 'sendVerify'", Button.class);
    sendVerifyView = view;
    view.setOnClickListener(new EmailVerifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.open_email, "field 'openEmail' and method 'onViewClicked'");
    target.openEmail = Utils.castView(view, R.id.open_email, "field 'openEmail'", Button.class);
    openEmailView = view;
    view.setOnClickListener(new EmailVerifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.is_verify_success, "field 'isVerifySuccess' and method 'onViewClicked'");
    target.isVerifySuccess = Utils.castView(view, R.id.is_verify_success, "field 'isVerifySuccess'", Button.class);
    verifySuccessView = view;
    view.setOnClickListener(new EmailVerifyClickListener(this, target));
    // The close view has no dialog field, so this binding is the only place that keeps it, for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new EmailVerifyClickListener(this, target));
  }

  @Override
  public void unbind() {
    EmailVerifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.inputEmail = null;
    target.sendVerify = null;
    target.openEmail = null;
    target.isVerifySuccess = null;

    // Each listener is removed before the view reference is dropped, so the views stop holding
    // listeners that were built with the dialog.
    sendVerifyView.setOnClickListener(null);
    sendVerifyView = null;
    openEmailView.setOnClickListener(null);
    openEmailView = null;
    verifySuccessView.setOnClickListener(null);
    verifySuccessView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
