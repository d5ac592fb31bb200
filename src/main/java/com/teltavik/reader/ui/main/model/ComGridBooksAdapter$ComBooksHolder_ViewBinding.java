/*
 * Fills a ComGridBooksAdapter holder's cover, name, category and root fields from its item view
 * and nulls them on unbind. root is looked up as a ConstraintLayout, matching the field type the
 * holder uses for its bottom margin.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class ComGridBooksAdapter$ComBooksHolder_ViewBinding implements Unbinder {
    private ComGridBooksAdapter.ComBooksHolder target;

    public ComGridBooksAdapter$ComBooksHolder_ViewBinding(ComGridBooksAdapter.ComBooksHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or holds another view type; the quoted text
        // names the field in the error.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ComGridBooksAdapter.ComBooksHolder target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.name = null;
        target.category = null;
        target.root = null;
    }
}
