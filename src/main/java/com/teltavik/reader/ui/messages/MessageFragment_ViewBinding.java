/*
 * Assigns the message list's RecyclerView and SwipeRefreshLayout from the fragment's root view to
 * its fields, and nulls both when unbinding. The lookups throw if either id is missing or has the
 * wrong type.
 */
package com.teltavik.reader.ui.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

public class MessageFragment_ViewBinding implements Unbinder {
	public MessageFragment target;

	public MessageFragment_ViewBinding(MessageFragment target, View source) {
		this.target = target;

		target.messageRecyclerview = Utils.findRequiredViewAsType(source, R.id.message_recyclerview, "field 'messageRecyclerview'", RecyclerView.class);
		// Both views must be in the layout; missing either one fails the whole bind.
		target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		MessageFragment target = this.target;
		// The first unbind clears the target; a second call throws instead of repeating.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After unbind these fields are null, so code that runs after onDestroyView must not touch
		// them.
		target.messageRecyclerview = null;
		target.swipeRefresh = null;
	}
}
