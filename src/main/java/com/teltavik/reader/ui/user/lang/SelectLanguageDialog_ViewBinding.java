/*
 * Binds SelectLanguageDialog's list and attaches separate click listeners to its close and confirm
 * views. Both views are kept so unbind can detach them, and a second unbind throws
 * IllegalStateException.
 */
package com.teltavik.reader.ui.user.lang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

import unnamed.CloseLanguageClickListener;
import unnamed.LanguageClickListener;

public class SelectLanguageDialog_ViewBinding implements Unbinder {
  public SelectLanguageDialog target;

  public View closeView;

  public View confirmView;

  public SelectLanguageDialog_ViewBinding(final SelectLanguageDialog target, View source) {
    this.target = target;

    View view;
    // Throws if lang_list is missing or is not a RecyclerView.
    target.langList = Utils.findRequiredViewAsType(source, R.id.lang_list, "field 'langList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseLanguageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new LanguageClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectLanguageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat call fails at the check above.
    this.target = null;

    target.langList = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
