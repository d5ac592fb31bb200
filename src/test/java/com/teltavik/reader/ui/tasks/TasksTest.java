/*
 * Runs the tasks screen for a freshly registered account. Before each test, a unique user signs up
 * through the app's own remote data source, and that profile and token are put into
 * SessionManager. TasksActivity is then opened, and setup waits until the daily list has produced
 * its check-in task. The tests read fields of the daily and invite fragments directly and call
 * their click handlers, using SplashStartTest.waitFor to pump the main looper while replies arrive
 * on other threads.
 */
package com.teltavik.reader.ui.tasks;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.protobuf.jprotos.user.UserRegRequest;
import com.teltavik.protobuf.jprotos.user.UserRegResponse;
import com.teltavik.reader.R;
import com.teltavik.reader.ads.RewardAdsWrapper;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.CheckInInfo;
import com.teltavik.source.bean.TaskInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ConfigManager;
import unnamed.EventBus;
import unnamed.NetworkModule;
import unnamed.SessionManager;

/** The tasks screen of a newly signed-up reader against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Both fields are replaced before each test by openTasks.
     */
    TasksFragment tasks;
    UserProfile user;

    /** Set before the application starts, as the app builds its services at start-up. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    @Before
    public void openTasks() throws Exception {
        // A NetworkModule instance built here supplies the client used to register the account
        // outside any screen.
        NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication());
        // App does not set up ConfigManager yet (its coins sync needs it).
        ConfigManager.getInstance().init(RuntimeEnvironment.getApplication());
        // nanoTime makes the name unique per test, so sign-ups never collide with an account
        // already on the server. The same string is also sent as the e-mail.
        String name = "tasks" + System.nanoTime();
        // toBlocking().first() waits for the one reply, so the account exists before the activity
        // opens.
        UserRegResponse.UserRegResp reg = module.provideRemoteDataSource(module.provideInterceptedOkHttpClient())
                .signUp(UserRegRequest.UserRegReq.newBuilder().setUserName(name).setPasswd("pw1234").setEmail(name).build(), null)
                .toBlocking().first();
        user = new UserProfile(reg.getUserInfo());
        // The profile and token go into SessionManager before the activity is built, so the screen
        // loads as this user.
        SessionManager.getInstance().currentProfile = user;
        SessionManager.getInstance().saveToken(reg.getToken());
        TasksActivity activity = Robolectric.buildActivity(TasksActivity.class).setup().get();
        tasks = (TasksFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // signTask stays null until the daily list has loaded. Every test here relies on it being
        // set.
        waitFor(() -> tasks.dailyFragment.signTask != null);
    }

    @Test
    public void taskListShowsTheServersTasks() {
        List<String> names = new ArrayList<>();
        // The adapter's data holds more than task beans, so only TasksBean rows are named. Their
        // order must match the server's list exactly.
        for (Object row : ((DaylyAdapter) tasks.dailyFragment.recyclerView.getAdapter()).getData()) {
            if (row instanceof TaskInfo.TasksBean) names.add(((TaskInfo.TasksBean) row).name);
        }
        assertEquals("[Daily check-in, Read 30 minutes, Watch a video, Invite a friend]", names.toString());
        // The invite code shown is "INV" followed by the user id.
        assertEquals("INV" + user.getUserId(), tasks.inviteFragment.inviteCode.getText().toString());
    }

    @Test
    public void checkInCreditsCoinsOnceADay() throws Exception {
        List<Integer> answers = new ArrayList<>();
        // The anonymous subscriber collects the status of each CheckInInfo.Resp posted under tag
        // Event-OnUserSign. It is unregistered before the assertions so that no later test feeds
        // it.
        Object listener = new Object() {
            @com.teltavik.reader.eventbus.Subscriber(tag = "Event-OnUserSign")
            public void onSign(CheckInInfo.Resp resp) { answers.add(resp.status); }
        };
        EventBus.getDefault().register(listener);
        // The daily fragment's onClick takes the task from the view's tag, so a bare View tagged
        // with signTask acts as that row's button.
        View button = new View(tasks.getContext());
        button.setTag(tasks.dailyFragment.signTask);
        tasks.dailyFragment.onClick(button);
        // The first check-in must answer status 1, bring the user's coins to 5 and mark the task
        // complete.
        waitFor(() -> answers.size() == 1 && user.getCoins() == 5);
        assertTrue(tasks.dailyFragment.signTask.complete);

        // A second check-in on the same day must answer 105 and show the task_sign_failed toast,
        // and the coins stay at 5.
        tasks.dailyFragment.onClick(button);
        waitFor(() -> answers.size() == 2);
        EventBus.getDefault().unregister(listener);
        assertEquals("[1, 105]", answers.toString());
        assertEquals(tasks.getString(R.string.task_sign_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(5, user.getCoins());
    }

    @Test
    public void friendCodeAcceptedOnceAndBadCodeRefused() throws Exception {
        InviteFragment invite = tasks.inviteFragment;
        // A malformed code is refused without locking the form, so the confirm button stays
        // enabled.
        invite.inviteInput.setText("NOT-A-CODE");
        invite.invitePaste(invite.inviteInputConfirm);
        waitFor(() -> ShadowToast.shownToastCount() > 0 || invite.inviteInput.isEnabled());
        assertTrue(invite.inviteInputConfirm.isEnabled());

        // A valid code disables the confirm button, keeps the text in the input and shows the
        // invite_w_input toast.
        invite.inviteInput.setText("INV10001");
        invite.invitePaste(invite.inviteInputConfirm);
        waitFor(() -> !invite.inviteInputConfirm.isEnabled());
        assertEquals(tasks.getString(R.string.invite_w_input), ShadowToast.getTextOfLatestToast());
        assertEquals("INV10001", invite.inviteInput.getText().toString());
    }

    /** The video row as the list shows it. */
    DaylyAdapter.DaylyHolder videoRow() {
        // A tall 600 by 2000 frame gives the video row a view holder. indexOf finds the row's
        // position from the adsTask object itself.
        RecyclerView list = tasks.dailyFragment.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        int row = ((DaylyAdapter) list.getAdapter()).getData().indexOf(tasks.dailyFragment.adsTask);
        return (DaylyAdapter.DaylyHolder) list.findViewHolderForAdapterPosition(row);
    }

    /** From the task list, the video row counts the server's videos left today, one fewer after a watched video. */
    @Test
    public void videoRowCountsTheVideosLeftToday() throws Exception {
        // task_ad_left formats the count of videos left today: 5 before any video is watched and 4
        // after one rewarded view.
        assertEquals(tasks.getString(R.string.task_ad_left, 5), videoRow().coins.getText().toString());
        // The reward is set up before the click, so the ad the row's action shows ends with a
        // reward.
        RewardAdsWrapper.grantNextReward(3);
        videoRow().action.performClick();
        // The condition calls videoRow() again each time, since the row may be rebound once the
        // count changes.
        waitFor(() -> tasks.getString(R.string.task_ad_left, 4).equals(videoRow().coins.getText().toString()));
    }
}
