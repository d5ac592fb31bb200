/*
 * Looks up the cover image view inside a top-book item view and assigns it to the holder, then
 * nulls that field on unbind. The binding keeps its own target reference only until unbind clears
 * it.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

public class TopViewAdapter$TopViewHolder_ViewBinding implements Unbinder {
	public TopViewAdapter.TopViewHolder target;

	public TopViewAdapter$TopViewHolder_ViewBinding(TopViewAdapter.TopViewHolder target, View source) {
		this.target = target;

		// Throws when the layout has no view with this id or when the view is not an ImageView.
		target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
	}

	@Override
	public void unbind() {
		TopViewAdapter.TopViewHolder target = this.target;
		// A second unbind finds the target already cleared and throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cover = null;
	}
}
