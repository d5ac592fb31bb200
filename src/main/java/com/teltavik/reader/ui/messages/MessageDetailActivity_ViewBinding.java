/*
 * Binds the five views of the message detail screen to the activity's fields from a source view,
 * and nulls them all on unbind. Each lookup checks that the id exists and has the expected type.
 */
package com.teltavik.reader.ui.messages;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageDetailActivity_ViewBinding implements Unbinder {
	public MessageDetailActivity target;

	public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
		this.target = target;

		// The ids come from the R class of the butterknife package imported above, not from the
		// app's own R.
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
		target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
		target.msgTxt = Utils.findRequiredViewAsType(source, R.id.msg_txt, "field 'msgTxt'", TextView.class);
	}

	@Override
	public void unbind() {
		MessageDetailActivity target = this.target;
		// Unbind is allowed once; after it the target is gone and a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field keeps the activity from holding views after unbinding.
		target.title = null;
		target.toolbar = null;
		target.titleTxt = null;
		target.timeTxt = null;
		target.msgTxt = null;
	}
}
