/*
 * Assigns BooksBundle's title and recyclerView fields from a source view and clears them again on
 * unbind.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class BooksBundle_ViewBinding implements Unbinder {
    private BooksBundle target;

    public BooksBundle_ViewBinding(BooksBundle target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type; the quoted text
        // names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BooksBundle target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
    }
}
