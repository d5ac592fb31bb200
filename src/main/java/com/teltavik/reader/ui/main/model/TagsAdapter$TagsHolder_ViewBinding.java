/*
 * Looks up the tag label view inside a tag item's view and stores it on the holder, then clears
 * that reference again when unbinding, so the holder never keeps a view after unbind has run.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

public class TagsAdapter$TagsHolder_ViewBinding implements Unbinder {
	public TagsAdapter.TagsHolder target;

	public TagsAdapter$TagsHolder_ViewBinding(TagsAdapter.TagsHolder target, View source) {
		this.target = target;

		// The description string names the holder field, so a lookup failure can be traced to the
		// field that was being bound.
		target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tagTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		TagsAdapter.TagsHolder target = this.target;
		// Unbinding can happen only once: the first call sets target to null, so a second call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tagTextView = null;
	}
}
