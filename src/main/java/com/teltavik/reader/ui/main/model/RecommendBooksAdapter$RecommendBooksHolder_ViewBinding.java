/*
 * Fills a RecommendBooksAdapter$RecommendBooksHolder's cover, name and category fields from its
 * item view and nulls them on unbind.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class RecommendBooksAdapter$RecommendBooksHolder_ViewBinding implements Unbinder {
    private RecommendBooksAdapter$RecommendBooksHolder target;

    public RecommendBooksAdapter$RecommendBooksHolder_ViewBinding(RecommendBooksAdapter$RecommendBooksHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent from source or the view has another type; the
        // quoted text names the field in that error.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommendBooksAdapter$RecommendBooksHolder target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.name = null;
        target.category = null;
    }
}
