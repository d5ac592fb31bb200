/*
 * Attaches a fragment's content_list RecyclerView to its contentList field and clears it on
 * unbind. Calling unbind a second time throws, because target is set to null before the field is
 * cleared.
 */
package com.teltavik.reader.ui.details.content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;
public class DetailContentFragment_ViewBinding implements Unbinder {
  public DetailContentFragment target;

  public DetailContentFragment_ViewBinding(DetailContentFragment target, View source) {
    this.target = target;

    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
  }
}
