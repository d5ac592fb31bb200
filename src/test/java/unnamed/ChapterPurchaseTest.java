/*
 * Drives the chapter presenter directly, with a listener that records each callback as a short
 * word. A chapter priced at 8 coins and marked for buying is opened twice. The first open, with an
 * empty profile, gives only the sign-in callback. The second, with user 42 holding 5 coins and
 * auto-buy on, gives a buy request for chapter 12. The exact list also rules out any loading,
 * error or loaded callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.ContentInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a locked chapter sends a guest to sign in and asks a reader short of coins to buy it. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPurchaseTest {

    static class Recorder implements BookSource.Listener {
        final List<String> calls = new ArrayList<>();

        @Override public void showLoading() { calls.add("loading"); }
        /**
         * onEnd records "sign in", which is the word the expected list uses for the guest case.
         */
        @Override public void onEnd() { calls.add("sign in"); }
        @Override public void onError(int code, String message) { calls.add("error"); }
        @Override public void onLoaded() { calls.add("loaded"); }
        @Override public void onBuyRequired(ProgressItem chapter, boolean openToRead) { calls.add("buy " + chapter.getId()); }
        @Override public void onBuyCompleted(boolean success) { calls.add("bought"); }
        @Override public void onBuyFailed(int code, String message) { calls.add("buy failed"); }
    }

    @Test
    public void lockedChapterAsksGuestsToSignInAndReadersShortOfCoinsToBuy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChapterPresenter presenter = new ChapterPresenter();
        presenter.context = context;
        Recorder recorder = new Recorder();
        presenter.addListener(recorder);
        ContentInfo.Chapter chapter = new ContentInfo.Chapter();
        chapter.id = 12;
        chapter.coins = 8;
        chapter.bBuy = true;
        ContentItem locked = new ContentItem(chapter);

        // A new profile with no user id set is the guest case, expected to produce only the
        // sign-in callback.
        SessionManager.getInstance().currentProfile = new UserProfile();
        presenter.openItem(locked);

        UserProfile reader = new UserProfile();
        reader.setUserId(42);
        reader.setCoins(5);
        SessionManager.getInstance().currentProfile = reader;
        // With auto-buy on and 5 coins against a price of 8, the expected result is still a buy
        // request and not a completed or failed purchase.
        BookConfigPrefs.putBoolean(context, "chap.auto.buy", true);
        presenter.openItem(locked);

        assertEquals("[sign in, buy 12]", recorder.calls.toString());
    }
}
