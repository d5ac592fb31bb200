/*
 * Turns the help response's groups into rows for an expandable list. Each group becomes a group
 * row whose sub items are child rows, and the adapter reads the item type and the expanded flag to
 * draw and toggle them.
 */
package unnamed;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltavik.reader.ui.help.HelpAdapter;
import com.teltavik.source.bean.HelpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A help group row; its items are shown below it while it is expanded.
 */
public class HelpGroupItem implements MultiItemEntity, IExpandable<HelpChildItem> {
    public final int groupId;
    public final String title;
    public final List<HelpChildItem> items = new ArrayList<>();
    /**
     * Starts false, so fromGroups yields collapsed groups, and setExpanded is what changes it.
     */
    public boolean expanded;

    public HelpGroupItem(int groupId, String title) {
        this.groupId = groupId;
        this.title = title;
    }

    /**
     * One group row each, with its items as sub items; groups start collapsed.
     */
    public static List<MultiItemEntity> fromGroups(List<HelpInfo.Group> groups) {
        List<MultiItemEntity> rows = new ArrayList<>();
        // A null list gives an empty row list rather than null, so callers need no null check.
        if (groups == null) {
            return rows;
        }
        for (HelpInfo.Group group : groups) {
            HelpGroupItem row = new HelpGroupItem(group.id, group.title);
            // A group whose items are null still becomes a row, just with no sub items.
            if (group.items != null) {
                for (HelpInfo.Item item : group.items) {
                    // Each child carries its group's id as well as its own item id.
                    row.items.add(new HelpChildItem(group.id, item.id, item.title));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    @Override
    public int getItemType() {
        return HelpAdapter.TYPE_GROUP;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<HelpChildItem> getSubItems() {
        return items;
    }
}
