/*
 * Binds the cover, name and author views of a "may like" row holder from its item view, and later
 * clears them. unbind nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.teltavik.reader.ui.details.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class MayLikeBooksAdapter$BookHolder_ViewBinding implements Unbinder {
    public MayLikeBooksAdapter.BookHolder target;

    public MayLikeBooksAdapter$BookHolder_ViewBinding(MayLikeBooksAdapter.BookHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a wrong view class fails when the
        // holder is created, not when it binds data.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    }

    @Override
    public void unbind() {
        MayLikeBooksAdapter.BookHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cover = null;
        target.name = null;
        target.author = null;
    }
}
