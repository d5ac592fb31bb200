/*
 * Fills a PowerRankingAdapter holder's six view fields, cover, name, des, category, bookStatus and
 * word, from its item view and nulls them all on unbind.
 */
package com.teltavik.reader.ui.main.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class PowerRankingAdapter$PowerRankingHolder_ViewBinding implements Unbinder {
    private PowerRankingAdapter.PowerRankingHolder target;

    public PowerRankingAdapter$PowerRankingHolder_ViewBinding(PowerRankingAdapter.PowerRankingHolder target, View source) {
        this.target = target;

        // Each lookup throws when the ID is missing from source or the view is not of the
        // requested type; the quoted description names the field in that error.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.bookStatus = Utils.findRequiredViewAsType(source, R.id.bookStatus, "field 'bookStatus'", TextView.class);
        target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    }

    @Override
    public void unbind() {
        PowerRankingAdapter.PowerRankingHolder target = this.target;
        // Calling unbind twice throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.name = null;
        target.des = null;
        target.category = null;
        target.bookStatus = null;
        target.word = null;
    }
}
