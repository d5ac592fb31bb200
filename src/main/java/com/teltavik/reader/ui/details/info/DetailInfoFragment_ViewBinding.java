package com.teltavik.reader.ui.details.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.DetailInfoClickListener;

/**
 * Looks up each bound view by id. Construction throws if a required view is missing or has the
 * wrong type.
 */
public class DetailInfoFragment_ViewBinding implements Unbinder {
    public DetailInfoFragment target;

    public View showAllView;

    public DetailInfoFragment_ViewBinding(final DetailInfoFragment target, View source) {
        this.target = target;

        target.detail = Utils.findRequiredViewAsType(source, 2131296527, "field 'detail'", TextView.class);
        target.commentsList = Utils.findRequiredViewAsType(source, 2131296475, "field 'commentsList'", RecyclerView.class);
        target.mayLike = Utils.findRequiredView(source, 2131296727, "field 'mayLike'");
        target.chapterNum = Utils.findRequiredViewAsType(source, 2131296441, "field 'chapterNum'", TextView.class);
        target.viewsNum = Utils.findRequiredViewAsType(source, 2131297072, "field 'viewsNum'", TextView.class);
        target.tagList = Utils.findRequiredViewAsType(source, 2131296944, "field 'tagList'", RecyclerView.class);
        // showAll both fills a field and takes the click listener.
        View view = Utils.findRequiredView(source, 2131296893, "field 'showAll' and method 'onClick'");
        target.showAll = Utils.castView(view, 2131296893, "field 'showAll'", TextView.class);
        // The view is kept here so that unbind can still detach the listener after the target's
        // fields are nulled.
        showAllView = view;
        view.setOnClickListener(new DetailInfoClickListener(this, target));
        target.detailInfoMask = Utils.findRequiredView(source, 2131296524, "field 'detailInfoMask'");
        target.commentsListLineBottom = Utils.findRequiredView(source, 2131296476, "field 'commentsListLineBottom'");
    }

    @Override
    public void unbind() {
        DetailInfoFragment target = this.target;
        if (target == null) {
            // A second unbind throws, so each binding can be unbound only once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later call hit the guard above.
        this.target = null;

        target.detail = null;
        target.commentsList = null;
        target.mayLike = null;
        target.chapterNum = null;
        target.viewsNum = null;
        target.tagList = null;
        target.showAll = null;
        target.detailInfoMask = null;
        target.commentsListLineBottom = null;

        showAllView.setOnClickListener(null);
        showAllView = null;
    }
}
