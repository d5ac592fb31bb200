package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.HelpDetailInfo;
import com.teltavik.source.bean.HelpInfo;
import com.teltavik.source.bean.Message;
import com.teltavik.source.utils.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The help, messages and feedback presenters against the stand-in server, with services as the
 * app's NetworkModule builds them and a signed-in user (10001 of the server's data).
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensPresentersTest {
    private NetworkModule module;
    private final List<Object> views = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
        DeviceUtils.context = RuntimeEnvironment.getApplication();
        module = new NetworkModule(RuntimeEnvironment.getApplication());
        UserProfile user = new UserProfile("reader", "default_0");
        user.setUserId(10001L);
        SessionManager.getInstance().currentProfile = user;
    }

    /** Presenters hold their view weakly, so the test keeps each view. */
    private <V extends BaseView> void wire(DomainPresenter2<V> presenter, V view) {
        views.add(view);
        presenter.viewRef = new WeakReference<>(view);
        presenter.domainService = module.provideLocalDataSource();
        presenter.repository = module.provideRemoteDataSource(module.provideInterceptedOkHttpClient());
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void helpItemOpensItsDetail() throws Exception {
        List<HelpInfo.Resp> help = new ArrayList<>();
        HelpPresenter presenter = new HelpPresenter();
        HelpInfoCallback view = new HelpInfoCallback() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void onHelpInfo(HelpInfo.Resp data) { help.add(data); }
        };
        wire(presenter, view);
        presenter.loadHelp(false);
        await(() -> !help.isEmpty());
        List groups = HelpGroupItem.fromGroups(help.get(0).group);
        HelpChildItem item = ((HelpGroupItem) groups.get(0)).getSubItems().get(1);
        assertEquals("I forgot my password", item.title);

        List<HelpDetailInfo.Resp> detail = new ArrayList<>();
        HelpDetailPresenter detailPresenter = new HelpDetailPresenter();
        HelpDetailView detailView = new HelpDetailView() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void onHelpDetailLoaded(HelpDetailInfo.Resp resp) { detail.add(resp); }
        };
        wire(detailPresenter, detailView);
        detailPresenter.loadHelpDetail(item.groupId, item.itemId);
        await(() -> !detail.isEmpty());
        assertTrue(detail.get(0).data.body.startsWith("Use Forgot password"));
    }

    @Test
    public void readingAMessageMarksItReadAndTellsTheBadge() throws Exception {
        List<ArrayList<BookInfo>> shown = new ArrayList<>();
        int[] readRefreshes = {0};
        DataPresenter presenter = new DataPresenter();
        ContentView view = new ContentView() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void showResults(ArrayList<BookInfo> results) { shown.add(results); }
            public void setLoading(boolean pullToRefresh) { }
            public void showError(Throwable e, boolean pullToRefresh) { }
            public void showEmptyState() { readRefreshes[0]++; }
        };
        wire(presenter, view);
        List<Object> readEvents = new ArrayList<>();
        Object badge = new Object() {
            @com.teltavik.reader.eventbus.Subscriber(tag = "onMessageRead")
            public void onMessageRead(List<Integer> ids) { readEvents.add(ids); }
        };
        EventBus.getDefault().register(badge);

        presenter.refresh();
        await(() -> !shown.isEmpty());
        BookInfo first = shown.get(0).get(0);
        assertEquals("Welcome", first.getTitle());
        assertFalse(first.isChecked());

        presenter.onPageChanged(first.getBookId());
        await(() -> readRefreshes[0] == 1 && !readEvents.isEmpty());
        EventBus.getDefault().unregister(badge);

        presenter.lastMessageId = 0;
        presenter.refresh();
        await(() -> shown.size() == 2);
        assertTrue(shown.get(1).get(0).isChecked());
    }

    @Test
    public void userCentreHearsOfUnreadMessages() throws Exception {
        List<List<Message.Resp.MsgsBean>> loaded = new ArrayList<>();
        UserCenterPresenter presenter = new UserCenterPresenter();
        MessageListCallback view = new MessageListCallback() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void onMessagesLoaded(List<Message.Resp.MsgsBean> msgs) { loaded.add(msgs); }
        };
        wire(presenter, view);
        List<List<Message.Resp.MsgsBean>> badge = new ArrayList<>();
        Object centre = new Object() {
            @com.teltavik.reader.eventbus.Subscriber(tag = "onReceiveSysMsg")
            public void onReceiveSysMsg(List<Message.Resp.MsgsBean> msgs) { badge.add(msgs); }
        };
        EventBus.getDefault().register(centre);
        presenter.loadMessages();
        await(() -> !loaded.isEmpty() && !badge.isEmpty());
        EventBus.getDefault().unregister(centre);
        assertEquals(2, badge.get(0).size());
        assertFalse(badge.get(0).get(1).bread);
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        int[] success = {0};
        FeedbackPresenter presenter = new FeedbackPresenter();
        SubmitView view = new SubmitView() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void showProgress() { }
            public void hideProgress() { }
            public void showSubmitSuccess() { success[0]++; }
            public void showError(Throwable tr) { }
        };
        wire(presenter, view);
        presenter.submit("The reader is great", "reader@example.org");
        await(() -> success[0] == 1);
    }
}
