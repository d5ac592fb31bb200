package com.teltavik.reader.ui.user.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.PhoneChangeClickListener;

public class PhoneChangeDialog_ViewBinding implements Unbinder {
  public PhoneChangeDialog target;

  public View phoneSubmitView;

  public View dismissView;

  /**
   * Binds the phone field and hooks both click views to the dialog. A view missing from the layout
   * makes findRequiredView throw.
   */
  public PhoneChangeDialog_ViewBinding(PhoneChangeDialog target, View source) {
    this.target = target;

    View view;
    target.inputPhone = Utils.findRequiredViewAsType(source, 2131296651, "field 'inputPhone'", EditText.class);
    view = Utils.findRequiredView(source, 2131296478, "method 'onViewClicked'");
    phoneSubmitView = view;
    view.setOnClickListener(new PhoneChangeClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296449, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new PhoneChangeClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhoneChangeDialog target = this.target;
    // Unbinding twice throws, because target is cleared before the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;

    // Listeners are detached so the views stop referring to the dialog.
    phoneSubmitView.setOnClickListener(null);
    phoneSubmitView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
