/*
 * Drives the reader's start-up paths under Robolectric against the local HTTP server whose address
 * goes into a system property before any test runs. The tests cover the first-start language
 * choice leading to the three tabs, a deferred Facebook link, AppsFlyer install attribution, and a
 * language change that restarts the tabs. The static helpers waitFor and chooseLanguage are reused
 * by other test classes. waitFor pumps the main looper while replies finish on other threads.
 * chooseLanguage lays the list out so its rows exist as view holders before one is clicked.
 */
package com.teltavik.reader.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.applinks.AppLinkData;
import com.google.android.material.tabs.TabLayout;
import com.teltavik.reader.App;
import com.teltavik.reader.R;
import com.teltavik.reader.ui.bookshelf.BookShelfFragment;
import com.teltavik.reader.ui.details.DetailsActivity;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.main.home.HomeFragment;
import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;

import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;
import unnamed.LocaleUtils;
import unnamed.NetworkModule;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set once per class, before any activity is built, so network set-up
        // reading NetworkModule.BASE_URL_PROPERTY gets the URL that StubServer.start returned.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    /** Runs the main looper until the condition holds; network replies arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 200 rounds of a looper drain plus a 25 ms sleep, about five
        // seconds in all. The last idle and the assert run even after a time-out, so a condition
        // that never holds fails here instead of hanging.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Picks the language at the given row of the dialog and confirms it. */
    public static void chooseLanguage(SelectLanguageDialog dialog, int row) {
        // Measuring and laying the list out in a fixed 600 by 800 frame creates view holders for
        // its visible rows. A row outside that frame gives null, and the click then throws.
        dialog.langList.measure(0, 0);
        dialog.langList.layout(0, 0, 600, 800);
        dialog.langList.findViewHolderForAdapterPosition(row).itemView.performClick();
        dialog.getView().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void firstStartChoosesLanguageThenShowsTheThreeTabs() throws Exception {
        App.started = false; // a first start: no main tabs yet in this process
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag must match the one the splash shows its language dialog under. A null here means
        // the first-start branch was not taken.
        SelectLanguageDialog dialog = (SelectLanguageDialog) splash.getSupportFragmentManager().findFragmentByTag("splash select lang");
        assertNotNull(dialog);

        // Row 1 is expected to hold Vietnamese, as the assertion on the saved code "vi" checks.
        chooseLanguage(dialog, 1);
        // The test polls rather than idling once, because the splash may finish only after work
        // completed off the main thread.
        waitFor(splash::isFinishing);
        assertEquals("vi", LocaleUtils.getLanguage(splash));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabsActivity.class.getName(), next.getComponent().getClassName());
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        assertEquals(3, tabLayout.getTabCount());
        // The pager must start on item 1, the bookshelf in the pages order below.
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.tab_viewpage)).getCurrentItem());
        Class<?>[] pages = {HomeFragment.class, BookShelfFragment.class, UserCenterFragment.class};
        for (int i = 0; i < 3; i++) {
            // Each slot of tabFragments must hold the expected class, in order, and be attached
            // already.
            Fragment page = tabs.tabFragments[i];
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isAdded());
        }
        // The user centre's "Language" row reads in the language just chosen.
        ViewGroup languageRow = tabs.tabFragments[2].getView().findViewById(R.id.language);
        assertEquals("Ngôn ngữ", ((TextView) languageRow.getChildAt(0)).getText().toString());
    }

    /** A deferred link that Facebook's service answers is sent to the tracker, then opened. */
    @Test
    public void deferredFacebookLinkIsTrackedThenOpened() {
        // The link is handed to AppLinkData.answerNextFetch before the tabs are built, so it is
        // the deferred link the activity receives during setup.
        Uri link = Uri.parse("novel://details?book_id=102");
        AppLinkData.answerNextFetch(link);
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        // Tracking is checked through the log: some entry under tag Tracker must read exactly
        // "event FacebookLink " followed by the URI.
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream().anyMatch(l -> l.msg.equals("event FacebookLink " + link)));
        Intent view = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent names no component, so the package manager resolves it to show which
        // activity handles the link's scheme and host.
        assertEquals(DetailsActivity.class.getName(), tabs.getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }

    /**
     * The conversion listener the app registered with the AppsFlyer SDK, read from the static field
     * where 4.8.13 keeps it (by name: listing its fields would load install-referrer classes that are not here).
     */
    static AppsFlyerConversionListener registeredConversionListener() throws Throwable {
        // privateLookupIn gives access to AppsFlyerLib's private members. findStaticGetter then
        // reads one static field by its exact name and type, and invoke() returns its current
        // value.
        return (AppsFlyerConversionListener) MethodHandles.privateLookupIn(AppsFlyerLib.class, MethodHandles.lookup())
                .findStaticGetter(AppsFlyerLib.class, "\u02CF\u0971", AppsFlyerConversionListener.class).invoke();
    }

    /** AppsFlyer's answer for a first launch opens the attributed book over the main tabs; a later launch's opens nothing. */
    @Test
    public void installAttributionOpensItsBookOnTheFirstLaunchOnly() throws Throwable {
        // The tabs are set up and the looper drained first, so the app has registered its listener
        // before the test reads it back.
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppsFlyerConversionListener listener = registeredConversionListener();
        Map<String, String> data = new HashMap<>();
        data.put("af_dp", "102");
        // The first delivery reports a non-first launch, so no activity may start, even though a
        // book is named.
        data.put("is_first_launch", "false");
        listener.onInstallConversionDataLoaded(data);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(tabs).getNextStartedActivity());

        // The same map is reused with only is_first_launch flipped. The af_dp value "102" must now
        // arrive as the int extra book_id on a DetailsActivity intent.
        data.put("is_first_launch", "true");
        listener.onInstallConversionDataLoaded(data);
        shadowOf(Looper.getMainLooper()).idle();
        Intent book = shadowOf(tabs).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(102, book.getIntExtra("book_id", 0));
    }

    @Test
    public void languageChangeIsSavedAndRestartsTheScreen() throws Exception {
        // English is saved first, so choosing row 3 is a real change; the code expected afterwards
        // is "zh".
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        tabs.showLanguageDialog();
        SelectLanguageDialog dialog = (SelectLanguageDialog) tabs.getSupportFragmentManager().findFragmentByTag("selectLanguage");

        chooseLanguage(dialog, 3);
        // The test polls the saved language. Only once it reads "zh" are the restart intent and
        // finishing checked.
        waitFor(() -> "zh".equals(LocaleUtils.getLanguage(tabs)));

        Intent restart = shadowOf(tabs).getNextStartedActivity();
        assertEquals(MainTabsActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must carry tab_index 1. The default of -1 makes a missing extra fail.
        assertEquals(1, restart.getIntExtra("tab_index", -1));
        assertTrue(tabs.isFinishing());
    }
}
