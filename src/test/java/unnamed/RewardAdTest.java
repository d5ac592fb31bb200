/*
 * Registers a new user through the module's protobuf service, signs that user in, and opens the
 * reader on chapter 2002 of book 102 through ChapterBuyTest. It waits until the buy popup's
 * countdown button is visible and enabled. It then tells RewardAdsWrapper to grant 3 on the next
 * reward and clicks the button. Finally it polls until the signed-in profile shows 3 coins, and
 * checks that the popup has closed.
 */
package unnamed;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.teltavik.protobuf.jprotos.user.UserRegRequest;
import com.teltavik.reader.ads.RewardAdsWrapper;
import com.teltavik.reader.ui.user.model.UserProfile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The ad button of a locked chapter's buy popup plays a rewarded video; the server credits its coins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardAdTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    @Test
    public void watchedAdCreditsCoins() throws Exception {
        NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication());
        // Adding System.nanoTime() to the name keeps sign-up from hitting the duplicate-name
        // status 1021 when users from earlier runs already exist.
        long userId = module.provideRemoteDataSource(module.provideInterceptedOkHttpClient())
                .signUp(UserRegRequest.UserRegReq.newBuilder().setUserName("viewer" + System.nanoTime()).setPasswd("pw").build(), null)
                .toBlocking().first().getUserInfo().getUserId();
        UserProfile viewer = BookShelfTabTest.signIn(userId, 0);
        ReaderFragment fragment = ChapterBuyTest.reader(ChapterBuyTest.openReader(102, 2002));
        // Polls until the countdown button is both enabled and visible before it is clicked.
        waitFor(() -> fragment.getBuyPopup() != null && fragment.getBuyPopup().countdownView.isEnabled()
                && fragment.getBuyPopup().countdownView.getVisibility() == View.VISIBLE);

        // Set before the click so that the played ad grants 3.
        RewardAdsWrapper.grantNextReward(3);
        fragment.getBuyPopup().countdownView.performClick();

        // The credited coins reach the profile only after some delay, so the test polls for them.
        waitFor(() -> viewer.getCoins() == 3);
        assertFalse(fragment.getBuyPopup().isShowing());
    }
}
