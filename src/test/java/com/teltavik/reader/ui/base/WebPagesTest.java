package com.teltavik.reader.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.teltavik.reader.ui.about.AboutActivity;
import com.teltavik.reader.ui.main.MainTabsActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocaleUtils;
import unnamed.Navigator;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void aboutPageLoadsItsAddressForThisApp() {
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(about.mWebView).getLastLoadedUrl();
        assertTrue(url, url.contains("com.teltavik.reader"));
    }

    @Test
    public void webPageBridgeAnswersTheBookAndGoesToMain() throws Exception {
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        Intent open = Navigator.intent(RuntimeEnvironment.getApplication(), "ui.base.WebActivity")
                .putExtra("web_url", "http://127.0.0.1/end").putExtra("book_id", 7);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals("http://127.0.0.1/end", shadowOf(page.webView).getLastLoadedUrl());

        Object bridge = shadowOf(page.webView).getJavascriptInterface("arObj");
        assertEquals(7, bridge.getClass().getMethod("getBookId").invoke(bridge));
        Method goToMain = bridge.getClass().getMethod("goToMain");
        goToMain.invoke(bridge);
        assertEquals(MainTabsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
