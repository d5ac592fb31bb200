/*
 * Fills a NewRecommendBooksAdapter holder's cover, name and category fields from its item view and
 * nulls them on unbind.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class NewRecommendBooksAdapter$NewRecommendBooksHolder_ViewBinding implements Unbinder {
    private NewRecommendBooksAdapter.NewRecommendBooksHolder target;

    public NewRecommendBooksAdapter$NewRecommendBooksHolder_ViewBinding(NewRecommendBooksAdapter.NewRecommendBooksHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or holds another view type, using the quoted
        // field name in the message.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    }

    @Override
    public void unbind() {
        NewRecommendBooksAdapter.NewRecommendBooksHolder target = this.target;
        // A second unbind throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.name = null;
        target.category = null;
    }
}
