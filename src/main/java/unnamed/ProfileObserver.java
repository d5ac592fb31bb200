package unnamed;

import androidx.lifecycle.Observer;

import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.source.bean.Message;

import java.util.List;

/**
 * Hands each new list of system messages to the screens that show the unread mark.
 */
public class ProfileObserver implements Observer<List<Message.Resp.MsgsBean>> {
    /**
     * The main tabs own the subscription; the messages go out on the bus.
     */
    public ProfileObserver(MainTabsActivity activity) {
    }

    @Override
    public void onChanged(List<Message.Resp.MsgsBean> messages) {
        EventBus.getDefault().postWithTag(messages, "onReceiveSysMsg");
    }
}
