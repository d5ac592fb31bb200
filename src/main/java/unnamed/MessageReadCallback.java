package unnamed;

import com.teltavik.reader.ui.main.NotifyActivity;
import com.teltavik.source.bean.MessageRead;

/**
 * A successful reply only reads its status and leaves the activity unchanged.
 */
public class MessageReadCallback implements Observer<MessageRead.Resp> {

    public final NotifyActivity activity;

    public MessageReadCallback(NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MessageRead.Resp resp) {
        int status = resp.status;
    }
}
