/*
 * Connects the views of the update dialog's layout to AppUpdateDialog's fields and routes clicks
 * on the confirm and cancel cards to listeners that hold both this binding and the dialog. The
 * clickable views are kept so unbind can detach their listeners; unbind clears every field and
 * works only once.
 */
package com.teltavik.reader.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.AppUpdateDialogClickListener;
import unnamed.DialogClickListener;

public class AppUpdateDialog_ViewBinding implements Unbinder {
  public AppUpdateDialog target;

  /**
   * Kept so unbind can remove the confirm card's click listener.
   */
  public View confirmView;

  /**
   * Kept so unbind can remove the cancel card's click listener.
   */
  public View cancelView;

  public AppUpdateDialog_ViewBinding(final AppUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, org.litepal.R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.phone_confirm, "field 'confirm'", CardView.class);
    confirmView = view;
    view.setOnClickListener(new AppUpdateDialogClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.update_cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.update_cancel, "field 'cancel'", CardView.class);
    cancelView = view;
    view.setOnClickListener(new DialogClickListener(this,target));
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.update_confirm_text, "field 'confirmText'", TextView.class);
  }

  @Override
  public void unbind() {
    AppUpdateDialog target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.confirm = null;
    target.cancel = null;
    target.confirmText = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
