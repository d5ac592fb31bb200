/*
 * Two-level help list adapter. Each row's item type selects the group or child layout, and tapping
 * a group expands or collapses its children in place.
 */
package com.teltavik.reader.ui.help;

import android.view.View;

import butterknife.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import unnamed.HelpChildItem;
import unnamed.HelpGroupItem;

public class HelpAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    /**
     * Items must report type 0 or 1, because only these two layouts are registered.
     */
    public HelpAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_GROUP, com.ralravel.zalo.zalosdk.R.layout.group_item);
        addItemType(TYPE_CHILD, com.ralravel.zalo.zalosdk.R.layout.help_child_item);
    }

     @Override
    public void convert(final BaseViewHolder holder, MultiItemEntity helpItem) {
        switch (holder.getItemViewType()) {
            case TYPE_GROUP:
              final HelpGroupItem group = (HelpGroupItem) helpItem;
                holder.setText(R.id.text, group.title);
              holder.itemView.setOnClickListener(v -> {
              // The arrow's selected state is flipped before the toggle, so it already matches the
              // state the group is about to enter.
              holder.getView(com.ralravel.zalo.zalosdk.R.id.next).setSelected(!group.isExpanded());

              if (group.isExpanded()) {
                // false turns off the animation. The position is read at tap time, so it follows
                // rows that earlier expansions have shifted.
                collapse(holder.getLayoutPosition(), false);
              } else {
                expand(holder.getLayoutPosition(), false);
              }

              });
                // Arrow points down while the group is expanded
                View next = holder.getView(com.ralravel.zalo.zalosdk.R.id.next);
                next.setSelected(group.isExpanded());
                next.setRotation(next.isSelected() ? 90 : 0);
              break;
            case TYPE_CHILD:
                HelpChildItem child = (HelpChildItem) helpItem;
                // Child rows show the entry's content, not its title.
                holder.setText(R.id.text, child.content);
                break;

        }
    }
}
