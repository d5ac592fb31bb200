package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltavik.reader.ui.help.HelpAdapter;

/**
 * One help entry under its group; the list shows its title, and a tap opens its detail.
 */
public class HelpChildItem implements MultiItemEntity {
    public final int groupId;
    public final int itemId;
    public final String title;
    public final String content;

    public HelpChildItem(int groupId, int itemId, String title) {
        this.groupId = groupId;
        this.itemId = itemId;
        this.title = title;
        this.content = title;
    }

    @Override
    public int getItemType() {
        return HelpAdapter.TYPE_CHILD;
    }
}
