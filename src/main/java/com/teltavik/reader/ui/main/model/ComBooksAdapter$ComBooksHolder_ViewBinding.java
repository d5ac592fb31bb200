/*
 * Fills a ComBooksAdapter holder's cover, name, category and root fields from its item view, and
 * clears all four on unbind so the holder no longer references those views.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class ComBooksAdapter$ComBooksHolder_ViewBinding implements Unbinder {
    private ComBooksAdapter.ComBooksHolder target;

    public ComBooksAdapter$ComBooksHolder_ViewBinding(ComBooksAdapter.ComBooksHolder target, View source) {
        this.target = target;

        // Each lookup throws when the ID is absent under source or the view is of a different
        // type, and the quoted description names the field in that error.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ComBooksAdapter.ComBooksHolder target = this.target;
        // Unbinding twice throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.name = null;
        target.category = null;
        target.root = null;
    }
}
