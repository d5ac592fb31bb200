/*
 * Loads messages for the current user page by page and marks them read. refresh sends a request
 * with the stored lastMessageId on the IO scheduler, and ResponseDataHandler handles the result on
 * the main thread. handleDomainResult updates the cursor and shows the items, and onPageChanged
 * sends a read receipt.
 */
package unnamed;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.Message;
import com.teltavik.source.bean.MessageRead;

import java.util.ArrayList;
import java.util.Arrays;

import rx.schedulers.Schedulers;

public class DataPresenter extends PagedPresenter<ContentView> {
    /**
     * Cursor sent with each refresh and replaced by the lastId of every response.
     */
    public int lastMessageId;

    @Override
    public void refresh() {
        if (getView() != null) {
            getView().setLoading(true);
        }

        final UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        final Message.Req req = new Message.Req(profile.getUserId(), lastMessageId, 10, 1);
        getSubscriptions().add(domainService.getMessages(req).subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread())
                .subscribe(new ResponseDataHandler(this), new ErrorReporter(this)));
    }

    public final void handleDomainResult(Message.Resp resp) {
        lastMessageId = resp.lastId;
        final ArrayList<BookInfo> datas = new ArrayList<>();
        for (Message.Resp.MsgsBean bean : resp.msgs) {
            // Only messages with showType 1 become list items; the others are dropped.
            if (bean.showType == 1) {
                datas.add(new BookInfo(bean.id, bean.title, bean.msg, bean.createAt, bean.bread));
            }
        }
        // The view may be detached by the time the response arrives, so it is checked again.
        if (getView() != null) {
            getView().setLoading(false);
            getView().showResults(datas);
        }
    }

    @Override
    public void onPageChanged(int page) {
        final UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        // The page number is sent as a one-element list.
        MessageRead.Req req = new MessageRead.Req(profile.getUserId(), Arrays.asList(page), 3);
        domainService.setMessagesReaded(req).subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread())
                .subscribe(new MessageListReadCallback(this), new StackTraceErrorConsumer(this));
    }

    public static void applyResponse(DataPresenter presenter, Message.Resp resp) {
        presenter.handleDomainResult(resp);
    }
}
