/*
 * View callback that receives the loaded list of message beans.
 */
package unnamed;

import com.teltavik.source.bean.Message;

import java.util.List;

public interface MessageListCallback extends BaseView {
    void onMessagesLoaded(List<Message.Resp.MsgsBean> msgs);
}
