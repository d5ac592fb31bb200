/*
 * Binds MayLikeBooksHolder's list and title views from the section view and attaches the click
 * listener to the more view, which has no field of its own. unbind clears the fields, detaches
 * that listener, and throws IllegalStateException if called a second time.
 */
package com.teltavik.reader.ui.details.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.MoreClickListener;

public class MayLikeBooksHolder_ViewBinding implements Unbinder {
    public MayLikeBooksHolder target;

    public View moreView;

    public MayLikeBooksHolder_ViewBinding(final MayLikeBooksHolder target, View source) {
        this.target = target;

        target.booksList = Utils.findRequiredViewAsType(source, R.id.books_list, "field 'booksList'", RecyclerView.class);
        target.booksTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'booksTitle'", TextView.class);
        // The more view is looked up only to carry the click listener, so this binding keeps it
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.more, "method 'onMoreClick'");
        moreView = view;
        view.setOnClickListener(new MoreClickListener(this, target));
    }

    @Override
    public void unbind() {
        MayLikeBooksHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call sees the binding as already released.
        this.target = null;

        target.booksList = null;
        target.booksTitle = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
