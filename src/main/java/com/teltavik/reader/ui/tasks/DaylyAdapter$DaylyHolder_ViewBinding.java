/*
 * Fills a daily task row holder with its name, coins, action and progress views, looked up by id
 * in the row, and nulls them on unbind. Each lookup fails with the quoted field name if the id is
 * missing or the view has another type, and a second unbind throws.
 */
package com.teltavik.reader.ui.tasks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class DaylyAdapter$DaylyHolder_ViewBinding implements Unbinder {
  public DaylyAdapter.DaylyHolder target;

  public DaylyAdapter$DaylyHolder_ViewBinding(DaylyAdapter.DaylyHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DaylyAdapter.DaylyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.coins = null;
    target.action = null;
    target.progress = null;
  }
}
