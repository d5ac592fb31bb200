/*
 * Connects DetailInfoFragment's view fields to the inflated layout and later undoes it. The
 * constructor looks up each id in source, checks its type, stores it on the fragment and wires the
 * show_all click. unbind nulls the same fields and detaches that listener. The fragment's
 * ButterKnife.bind call produces this binding, and onDestroyView calls unbind.
 */
package com.teltavik.reader.ui.details.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.DetailInfoClickListener;

import com.teltavik.reader.R;
public class DetailInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding has already been released.
     */
    public DetailInfoFragment target;

    public View showAllView;

    public DetailInfoFragment_ViewBinding(final DetailInfoFragment target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or wrong view class fails here rather
        // than when the field is first used.
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
        target.mayLike = Utils.findRequiredView(source, R.id.may_like, "field 'mayLike'");
        target.chapterNum = Utils.findRequiredViewAsType(source, R.id.chapter_num, "field 'chapterNum'", TextView.class);
        target.viewsNum = Utils.findRequiredViewAsType(source, R.id.views_num, "field 'viewsNum'", TextView.class);
        target.tagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagList'", RecyclerView.class);
        // One lookup serves both the showAll field and the click handler; castView then checks
        // that the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.show_all, "field 'showAll' and method 'onClick'");
        target.showAll = Utils.castView(view, R.id.show_all, "field 'showAll'", TextView.class);
        // Kept so unbind can remove the click listener installed on the next line.
        showAllView = view;
        view.setOnClickListener(new DetailInfoClickListener(this, target));
        target.detailInfoMask = Utils.findRequiredView(source, R.id.detail_info_mask, "field 'detailInfoMask'");
        target.commentsListLineBottom = Utils.findRequiredView(source, R.id.comments_list_line_bottom, "field 'commentsListLineBottom'");
    }

    @Override
    public void unbind() {
        DetailInfoFragment target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so even a failure further down leaves the binding marked as
        // released.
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

        // Detaches the listener that was built with this binding and the fragment, after the
        // fragment's fields have been cleared.
        showAllView.setOnClickListener(null);
        showAllView = null;
    }
}
