/*
 * Binds the detail screen's title, body and refresh layout into the activity after the base
 * toolbar binding, and sets them to null again on unbind. No click listeners are attached.
 */
package com.teltavik.reader.ui.help.detail;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.teltavik.reader.ui.base.BaseToolbarActivity_ViewBinding;
import com.ralravel.zalo.zalosdk.R;

public class HelpDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  public HelpDetailActivity target;

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.contentBody = Utils.findRequiredViewAsType(source, R.id.content_body, "field 'contentBody'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HelpDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target. The base unbind runs last,
    // after this class's own fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.contentBody = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
