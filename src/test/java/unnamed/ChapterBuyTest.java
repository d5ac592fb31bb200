/*
 * Runs the reader against the stub server, which is started once for the class and whose URL
 * reaches the network module through a system property. Each test signs a user in or out and opens
 * the reader on a locked chapter through the app's own start helper. It then polls with waitFor
 * until a popup, a chapter or a started screen appears. With 50 coins, buying chapter 1003 leaves
 * 30 in the session and on the server. A new user with no coins is sent to recharge, and a guest
 * is sent to sign in.
 */
package unnamed;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.teltavik.protobuf.jprotos.user.UserRegRequest;
import com.teltavik.reader.R;
import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.model.UserProfile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** A locked chapter opened in the reader is bought with enough coins, sends readers short of coins to recharge and guests to sign in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterBuyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    /** Opens the book at the chapter as the details screen does, with auto-buy off. */
    static ReaderActivity openReader(int bookId, int chapterId) {
        Application app = RuntimeEnvironment.getApplication();
        // Auto-buy is written to the prefs before the reader starts, so the setting is already in
        // place when the reader opens the chapter.
        BookConfigPrefs.putBoolean(app, "chap.auto.buy", false);
        ReaderActivity.startReader(app, bookId, chapterId, false);
        // Robolectric records the intent that startReader sends instead of launching it. That
        // intent is fed back into buildActivity to create, start and show the reader.
        return Robolectric.buildActivity(ReaderActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    }

    static ReaderFragment reader(ReaderActivity activity) {
        return (ReaderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.readerContainer);
    }

    /** Waits for the buy popup and presses its confirm button. */
    static void confirmBuy(ReaderFragment fragment) throws InterruptedException {
        // The wait checks both that the popup exists and that it is showing, so a popup created
        // but not yet displayed does not end it.
        waitFor(() -> fragment.getBuyPopup() != null && fragment.getBuyPopup().isShowing());
        fragment.getBuyPopup().contentView.findViewById(R.id.btn_cancel).performClick();
    }

    /** Waits for the screen to start the given activity for a result (the reader's own start comes first). */
    static ShadowActivity.IntentForResult started(ReaderActivity activity, Class<?> screen) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // Started intents are taken from the shadow one at a time, and any intent for another
        // screen is dropped while polling. This way the reader's own start does not end the wait.
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void enoughCoinsBuyTheChapterAndTheServerTakesThem() throws Exception {
        UserProfile reader = BookShelfTabTest.signIn(10001, 50);
        ReaderFragment fragment = reader(openReader(101, 1003));
        confirmBuy(fragment);

        BookPageFactory pages = BookPageFactory.getInstance();
        waitFor(() -> "1003".equals(pages.getChapterId()));
        assertTrue(pages.currentChapter.getBody().startsWith("On the far side of the light"));
        assertEquals(30, SessionManager.getInstance().getCurrentProfile().getCoins());
        // The server keeps the lower balance: the coin sync of the next reader start reads it back.
        reader.setCoins(0);
        ConfigManager.getInstance().syncCoins(null);
        waitFor(() -> reader.getCoins() == 30);
    }

    @Test
    public void tooFewCoinsOpenRecharge() throws Exception {
        NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication());
        // Registers a new account whose name is made unique with System.nanoTime, so no earlier
        // run's account or coins can affect this test. Its id is then signed in with 0 coins.
        long userId = module.provideRemoteDataSource(module.provideInterceptedOkHttpClient())
                .signUp(UserRegRequest.UserRegReq.newBuilder().setUserName("poor" + System.nanoTime()).setPasswd("pw").build(), null)
                .toBlocking().first().getUserInfo().getUserId();
        BookShelfTabTest.signIn(userId, 0);
        ReaderActivity activity = openReader(102, 2002);
        confirmBuy(reader(activity));

        ShadowActivity.IntentForResult recharge = started(activity, ChoosePayTypeActivity.class);
        // Only the low 16 bits are compared, so any bits set above them when the request is
        // started do not affect the check.
        assertEquals(100, recharge.requestCode & 0xffff); // the fragment's request code
    }

    @Test
    public void guestIsSentToSignIn() throws Exception {
        // Logging out first leaves no current profile, and the test expects the locked chapter to
        // start the login screen rather than show the buy popup.
        SessionManager.getInstance().logout();
        ReaderActivity activity = openReader(102, 2002);
        ShadowActivity.IntentForResult login = started(activity, LoginActivity.class);
        assertEquals(1091, login.requestCode & 0xffff);
    }
}
