/*
 * Binds the title, body and time text views of a message row to the holder's fields, and nulls
 * them again on unbind. A missing or wrongly typed view throws, with the field named in the
 * message.
 */
package com.teltavik.reader.ui.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

public class MessageHolder_ViewBinding implements Unbinder {
	public MessageHolder target;

	public MessageHolder_ViewBinding(MessageHolder target, View source) {
		this.target = target;

		// Lookups run in field order and stop at the first failure, leaving the later fields
		// unset.
		target.messageTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'messageTitle'", TextView.class);
		target.messageBody = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'messageBody'", TextView.class);
		target.messageTime = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'messageTime'", TextView.class);
	}

	@Override
	public void unbind() {
		MessageHolder target = this.target;
		// Calling unbind a second time throws, because target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every bound field is nulled, so the holder keeps no view references after unbinding.
		target.messageTitle = null;
		target.messageBody = null;
		target.messageTime = null;
	}
}
