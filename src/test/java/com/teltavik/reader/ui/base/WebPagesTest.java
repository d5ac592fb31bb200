/*
 * Checks two web screens under Robolectric: the about page's loaded address, and WebActivity's
 * JavaScript bridge. The bridge is fetched from the WebView shadow by its registered name and
 * called through reflection by method name. The last part signs in user 10001 and calls
 * addLibAndRead. It then polls the server's shelf through BookRepository until book 102 appears.
 */
package com.teltavik.reader.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.teltavik.reader.ui.about.AboutActivity;
import com.teltavik.reader.ui.main.MainTabsActivity;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.teltavik.protobuf.jprotos.book.BookShelfRequest;
import com.teltavik.protobuf.jprotos.book.BookShelfResponse;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.ui.user.model.UserProfile;

import stubserver.StubServer;
import unnamed.BookRepository;
import unnamed.AppComponent;
import unnamed.LocaleUtils;
import unnamed.Navigator;
import unnamed.NetworkModule;
import unnamed.ServiceLocator;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    @Test
    public void aboutPageLoadsItsAddressForThisApp() {
        // Saves English as the app language before the screen is built.
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the last URL passed to loadUrl without fetching it; that address must
        // contain the app's package name.
        String url = shadowOf(about.mWebView).getLastLoadedUrl();
        assertTrue(url, url.contains("com.teltavik.reader"));
    }

    @Test
    public void webPageBridgeAnswersTheBookAndGoesToMain() throws Exception {
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        // Navigator.intent builds the intent from a class name; web_url is the page to load, and
        // book_id is the value the bridge answers with.
        Intent open = Navigator.intent(RuntimeEnvironment.getApplication(), "ui.base.WebActivity")
                .putExtra("web_url", "http://127.0.0.1/end").putExtra("book_id", 7);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals("http://127.0.0.1/end", shadowOf(page.webView).getLastLoadedUrl());

        // Looks up the object that WebActivity added to its WebView under the name arObj.
        Object bridge = shadowOf(page.webView).getJavascriptInterface("arObj");
        // invoke returns the int boxed, so it is compared with 7 as an Integer.
        assertEquals(7, bridge.getClass().getMethod("getBookId").invoke(bridge));
        Method goToMain = bridge.getClass().getMethod("goToMain");
        goToMain.invoke(bridge);
        assertEquals(MainTabsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The end-of-book page's "add to shelf and read": the reader opens and the server shelf gains the book.
        UserProfile reader = new UserProfile();
        reader.setUserId(10001);
        // Signs in through SessionManager.login before the bridge call that changes the shelf.
        SessionManager.getInstance().login(reader);
        bridge.getClass().getMethod("addLibAndRead", int.class).invoke(bridge, 102);
        Intent read = shadowOf(page).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(102, read.getIntExtra("bookId", -1));
        BookRepository api = ((AppComponent) ServiceLocator.getSystemComponent(page)).getDataSource();
        BookShelfRequest.BookShelfReq req = BookShelfRequest.BookShelfReq.newBuilder().setUserId(10001).build();
        boolean onShelf = false;
        // Polls up to 200 rounds of 25 ms, reading the shelf afresh each round, and stops once
        // book 102 is listed.
        for (int i = 0; i < 200 && !onShelf; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            for (BookShelfResponse.BookInfo b : api.fetchBookShelf(req, "").toBlocking().first().getBooksList()) {
                onShelf |= b.getBookId() == 102;
            }
        }
        assertTrue(onShelf);
    }
}
