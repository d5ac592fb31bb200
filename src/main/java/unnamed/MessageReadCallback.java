/*
 * Handles the reply to a message-read request as an RxJava action tied to a notification activity,
 * reading the reply's status when invoked.
 */
package unnamed;

import com.teltavik.reader.ui.main.NotifyActivity;
import com.teltavik.source.bean.MessageRead;

import rx.functions.Action1;

public class MessageReadCallback implements Action1<MessageRead.Resp> {

    public final NotifyActivity activity;

    public MessageReadCallback(NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(MessageRead.Resp resp) {
        int status = resp.status;
    }
}
