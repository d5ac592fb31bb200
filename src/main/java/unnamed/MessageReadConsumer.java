/*
 * Handles a message-read response. Only when status is 1 does it post the request's message ids on
 * the event bus under the onMessageRead tag.
 */
package unnamed;

import com.teltavik.source.bean.MessageRead;

public class MessageReadConsumer implements Consumer<MessageRead.Resp> {
    public final BookApiRepository host;
    public final MessageRead.Req req;

    public MessageReadConsumer(BookApiRepository host, MessageRead.Req req) {
        this.host = host;
        this.req = req;
    }

    @Override
    public void accept(MessageRead.Resp resp) {
        if (resp.status == 1) {
            EventBus.getDefault().postWithTag(this.req.msgIds, "onMessageRead");
        }
    }
}
