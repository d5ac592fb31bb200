/*
 * Binds the help screen's list, feedback row and refresh layout into the activity after the base
 * toolbar binding, and attaches a click listener to the feedback row. unbind clears all of it.
 */
package com.teltavik.reader.ui.help;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.teltavik.reader.ui.base.BaseToolbarActivity_ViewBinding;
import com.ralravel.zalo.zalosdk.R;

import unnamed.HelpFeedbackClickListener;

public class HelpActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  public HelpActivity target;

  public View feedbackView;

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The feedback row is both a field and a click target, so its View is kept for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClickFeedback'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new HelpFeedbackClickListener(this, target));
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.feedback = null;
    target.refresh = null;

    feedbackView.setOnClickListener(null);
    feedbackView = null;

    super.unbind();
  }
}
