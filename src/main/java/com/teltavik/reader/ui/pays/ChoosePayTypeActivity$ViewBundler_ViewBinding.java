/*
 * Binds a pay-entry cell's three views into a ChoosePayTypeActivity.ViewBundler and releases them
 * later. The constructor looks each view up by id in the inflated cell and assigns it to the
 * holder. unbind clears the holder's fields and must run at most once, since a second call finds
 * the target already null and throws.
 */
package com.teltavik.reader.ui.pays;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haozhang.lib.SlantedTextView;

public class ChoosePayTypeActivity$ViewBundler_ViewBinding implements Unbinder {
  public ChoosePayTypeActivity.ViewBundler target;

  public ChoosePayTypeActivity$ViewBundler_ViewBinding(ChoosePayTypeActivity.ViewBundler target,
      View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.slanted = Utils.findRequiredViewAsType(source, R.id.slanted, "field 'slanted'", SlantedTextView.class);
  }

  @Override
  public void unbind() {
    ChoosePayTypeActivity.ViewBundler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.icon = null;
    target.slanted = null;
  }
}
