/*
 * ButterKnife binding for CommentDialog: fills its input and rating fields and sends clicks on the
 * submit view to a CommentSubmitListener. unbind reverses this once, clearing the fields and the
 * listener.
 */
package com.teltavik.reader.ui.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

import unnamed.CommentSubmitListener;

public class CommentDialog_ViewBinding implements Unbinder {
    public CommentDialog target;

    public View submitView;

    /**
     * Each lookup is required, so a layout missing any of these ids fails here rather than later.
     */
    public CommentDialog_ViewBinding(final CommentDialog target, View source) {
        this.target = target;

        View view;
        target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new CommentSubmitListener(this, target));
    }

    /**
     * A second call throws because target is cleared on the first; the submit listener is removed
     * so the view no longer holds the dialog.
     */
    @Override
    public void unbind() {
        CommentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputContent = null;
        target.rating = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
