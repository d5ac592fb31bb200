/*
 * Connects PhoneChangeDialog to its inflated views. The constructor looks up the required phone
 * input and stores it on the dialog. It then gives the confirm and cancel buttons each a
 * PhoneChangeClickListener built from this binding and the dialog. unbind clears the dialog field
 * and both listeners, and it may run only once.
 */
package com.teltavik.reader.ui.user.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.PhoneChangeClickListener;

import com.teltavik.reader.R;
public class PhoneChangeDialog_ViewBinding implements Unbinder {
  public PhoneChangeDialog target;

  public View phoneSubmitView;

  public View dismissView;

  public PhoneChangeDialog_ViewBinding(PhoneChangeDialog target, View source) {
    this.target = target;

    View view;
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_confirm, "method 'onViewClicked'");
    phoneSubmitView = view;
    // Both buttons get the same kind of listener; the dialog tells them apart by view id.
    view.setOnClickListener(new PhoneChangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.phone_cancel, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new PhoneChangeClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhoneChangeDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;

    phoneSubmitView.setOnClickListener(null);
    phoneSubmitView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
