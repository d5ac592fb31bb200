/*
 * Attaches the daily tasks fragment's list view by id and clears that field on unbind; unbinding a
 * second time throws.
 */
package com.teltavik.reader.ui.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;
public class DailyFragment_ViewBinding implements Unbinder {
  public DailyFragment target;

  public DailyFragment_ViewBinding(DailyFragment target, View source) {
    this.target = target;

    // Throws, naming 'recyclerView', if the layout has no such id or the view there is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tag_books_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
