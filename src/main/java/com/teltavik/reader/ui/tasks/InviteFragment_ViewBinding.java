/*
 * Connects InviteFragment to its inflated layout and later disconnects it; ButterKnife.bind in the
 * fragment's onCreateView creates it and returns it as the Unbinder. The constructor looks up each
 * required view by id, casts it and writes it into the fragment's public fields. For each
 * clickable view it also keeps the View here and attaches a listener built from this binding and
 * the fragment. unbind reverses all of this once, so the fragment holds no views after
 * onDestroyView.
 */
package com.teltavik.reader.ui.tasks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

import unnamed.InviteClickListener;
import unnamed.InviteCodeCopyClickListener;
import unnamed.InviteUrlCopyClickListener;
import unnamed.InvitePasteClickListener;
import unnamed.InvitePasteListener;

public class InviteFragment_ViewBinding implements Unbinder {
  public InviteFragment target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the fragment's
   * fields are nulled.
   */
  public View inviteView;

  public View invitePasteView;

  public View inviteInputConfirmView;

  public View codeCopyView;

  public View urlCopyView;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description string, when the id is
    // missing from the layout, so each view listed here must exist in it.
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onViewClicked'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new InviteClickListener(this, target));
    target.inviteInfo = Utils.findRequiredViewAsType(source, R.id.invite_info, "field 'inviteInfo'", TextView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    target.inviteUrl = Utils.findRequiredViewAsType(source, R.id.invite_url, "field 'inviteUrl'", TextView.class);
    target.inviteInput = Utils.findRequiredViewAsType(source, R.id.invite_input, "field 'inviteInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invite_paste, "field 'invitePaste' and method 'invitePaste'");
    target.invitePaste = Utils.castView(view, R.id.invite_paste, "field 'invitePaste'", TextView.class);
    invitePasteView = view;
    view.setOnClickListener(new InvitePasteListener(this, target));
    target.inviteInputInfo = Utils.findRequiredViewAsType(source, R.id.invite_input_info, "field 'inviteInputInfo'", TextView.class);
    target.inviteTaskLayout = Utils.findRequiredViewAsType(source, R.id.invite_task_layout, "field 'inviteTaskLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_input_confirm, "field 'inviteInputConfirm' and method 'invitePaste'");
    target.inviteInputConfirm = Utils.castView(view, R.id.invite_input_confirm, "field 'inviteInputConfirm'", TextView.class);
    inviteInputConfirmView = view;
    view.setOnClickListener(new InvitePasteClickListener(this, target));
    // The two copy buttons get only listeners; the fragment has no field for them and reads the
    // texts of inviteCode and inviteUrl instead.
    view = Utils.findRequiredView(source, R.id.code_copy, "method 'onViewClicked'");
    codeCopyView = view;
    view.setOnClickListener(new InviteCodeCopyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.url_copy, "method 'onViewClicked'");
    urlCopyView = view;
    view.setOnClickListener(new InviteUrlCopyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite = null;
    target.inviteInfo = null;
    target.inviteCode = null;
    target.inviteUrl = null;
    target.inviteInput = null;
    target.invitePaste = null;
    target.inviteInputInfo = null;
    target.inviteTaskLayout = null;
    target.inviteInputConfirm = null;

    // Dropping the listeners stops the views from keeping this binding and the fragment reachable.
    inviteView.setOnClickListener(null);
    inviteView = null;
    invitePasteView.setOnClickListener(null);
    invitePasteView = null;
    inviteInputConfirmView.setOnClickListener(null);
    inviteInputConfirmView = null;
    codeCopyView.setOnClickListener(null);
    codeCopyView = null;
    urlCopyView.setOnClickListener(null);
    urlCopyView = null;
  }
}
