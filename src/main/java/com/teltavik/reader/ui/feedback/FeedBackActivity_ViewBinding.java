/*
 * Binds the feedback screen's views by id into the activity's fields and attaches click listeners
 * to its three buttons, and unbind reverses this. The constructor calls the base toolbar binding
 * first, and unbind calls it last.
 */
package com.teltavik.reader.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.teltavik.reader.ui.base.BaseToolbarActivity_ViewBinding;
import com.ralravel.zalo.zalosdk.R;

import unnamed.FeedBackJoinClickListener;
import unnamed.FeedbackClickListener;
import unnamed.SubmitClickListener;

public class FeedBackActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  public FeedBackActivity target;

  public View sendEmailView;

  public View submitView;

  public View joinView;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception carrying the description string if the id is
    // missing from the layout.
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
    // The send button is looked up once and serves as both the field and the click target. Its
    // View is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.send_email, "field 'sendEmali' and method 'sendEmail'");
    target.sendEmali = Utils.castView(view, R.id.send_email, "field 'sendEmali'", Button.class);
    sendEmailView = view;
    view.setOnClickListener(new FeedbackClickListener(this, target));
    target.myEmail = Utils.findRequiredViewAsType(source, R.id.my_email, "field 'myEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.join_us, "method 'wantToJoin'");
    joinView = view;
    view.setOnClickListener(new FeedBackJoinClickListener(this, target));
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputContent = null;
    target.sendEmali = null;
    target.myEmail = null;

    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    super.unbind();
  }
}
