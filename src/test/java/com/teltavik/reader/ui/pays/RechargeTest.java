/*
 * Tests the recharge flow against StubServer: the channel list, the product list, and coin
 * crediting for three channels. Before each test, a new user is signed up under a name made unique
 * by System.nanoTime. That user is set as the session profile together with its token, and
 * ChoosePayTypeActivity is built. buyFirstProduct drives the channel grid and PayActivity by hand,
 * passing each result back with receiveResult, because Robolectric records starts for result
 * instead of running them. BillingClient.approveNextPurchase and PaySdk.approveNext make the next
 * purchase pay; without them, the tests check that no coins arrive.
 */
package com.teltavik.reader.ui.pays;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.protobuf.jprotos.user.UserRegRequest;
import com.teltavik.protobuf.jprotos.user.UserRegResponse;
import com.teltavik.reader.R;
import com.teltavik.reader.pays.upay.UPayActivity;
import com.teltavik.reader.ui.user.model.UserProfile;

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

import stubserver.StubServer;
import unnamed.BillingClient;
import unnamed.ConfigManager;
import unnamed.NetworkModule;
import unnamed.SessionManager;

/** Channels and products of the stand-in; Google Play and the carrier credit coins only for a purchase the test pays. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * Rebuilt before every test, under the new user's session.
     */
    public ChoosePayTypeActivity choose;
    /**
     * The profile whose coin count the tests read.
     */
    public UserProfile user;

    /** Set before the application starts, as the app builds its services at start-up. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    @Before
    public void openRecharge() throws Exception {
        // A NetworkModule built here sends the sign-up directly, outside the app's component.
        NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication());
        String name = "buyer" + System.nanoTime();
        UserRegResponse.UserRegResp reg = module.provideRemoteDataSource(module.provideInterceptedOkHttpClient())
                .signUp(UserRegRequest.UserRegReq.newBuilder().setUserName(name).setPasswd("pw1234").setEmail(name).build(), null)
                .toBlocking().first();
        // The profile is built from the server's user info and stored together with the token, so
        // later requests act as this user.
        user = new UserProfile(reg.getUserInfo());
        SessionManager.getInstance().currentProfile = user;
        SessionManager.getInstance().saveToken(reg.getToken());
        choose = Robolectric.buildActivity(ChoosePayTypeActivity.class).setup().get();
    }

    /** Picks the channel's cell, waits for the product list and picks its first product. */
    public void buyFirstProduct(int cell) throws Exception {
        // All five channels must load before a grid cell can be clicked.
        waitFor(() -> choose.payEntries.size() == 5);
        // Clicks the grid item at the given position, which starts that channel's activity for a
        // result.
        choose.paysGridlayout.performItemClick(null, cell, 0);
        waitFor(() -> shadowOf(choose).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, pick).setup().get();
        RecyclerView list = pay.payItemRecview;
        list.measure(0, 0);
        // Laying the list out gives it holders, so the first product row can be clicked.
        list.layout(0, 0, 600, 1200);
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking the first product finishes PayActivity with its result, which is then handed
        // back to the channel screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(pay.isFinishing());
        shadowOf(choose).receiveResult(pick, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void channelsAndProductsShow() throws Exception {
        waitFor(() -> choose.payEntries.size() == 5);
        assertEquals(1, choose.payEntries.get(0).type);
        assertEquals(3, choose.payEntries.get(2).type);
        assertEquals(7, choose.payEntries.get(3).type);
        assertEquals("card", choose.payEntries.get(4).cfg.method);
        choose.paysGridlayout.performItemClick(null, 0, 0);
        waitFor(() -> shadowOf(choose).peekNextStartedActivityForResult() != null);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                shadowOf(choose).getNextStartedActivityForResult().intent).setup().get();
        pay.payItemRecview.measure(0, 0);
        pay.payItemRecview.layout(0, 0, 600, 1200);
        // Text from every row is gathered, so a failed assertion prints everything that was shown.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pay.payItemRecview.getChildCount(); i++) {
            collect(pay.payItemRecview.getChildAt(i), shown);
        }
        assertTrue(shown.toString(), shown.contains("100 + 0") && shown.contains("$0.99") && shown.contains("550 + 0"));
    }

    /**
     * Unlike StartApp.collect, this walk keeps hidden and empty TextViews.
     */
    static void collect(android.view.View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void onlyATestPaidPurchaseCreditsCoinsOnce() throws Exception {
        // With no approval, the first purchase must leave coins at 0 even after the reply has had
        // 300 ms to arrive.
        buyFirstProduct(0);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, user.getCoins());

        // The approval ties the next purchase's token and order to this user, so only the second
        // buy credits 100 coins.
        BillingClient.approveNextPurchase("coins_100:tok-" + user.getUserId(), "order-" + user.getUserId());
        buyFirstProduct(0);
        waitFor(() -> user.getCoins() == 100);

        // The same purchase reported again (as the re-send of unconsumed purchases would) is not paid twice.
        unnamed.PaymentPresenter presenter = (unnamed.PaymentPresenter) choose.getPresenter();
        // The same token is resubmitted straight to the presenter, and coins are then synced from
        // the server; the balance must stay at 100.
        presenter.submitToken(1, "coins_100:tok-" + user.getUserId(), null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        ConfigManager.getInstance().syncCoins(null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, user.getCoins());
    }

    /** Buys on the carrier kit's screen, which pays only when the test approved it. */
    void payOnCarrier() throws Exception {
        buyFirstProduct(2);
        // buyFirstProduct leaves the carrier screen's start for result in the queue, so it is
        // built here and its result returned by hand.
        Intent sdk = shadowOf(choose).getNextStartedActivityForResult().intent;
        Activity sdkScreen = Robolectric.buildActivity(unnamed.PaySdk.PayActivity.class, sdk).setup().get();
        shadowOf(choose).receiveResult(sdk, shadowOf(sdkScreen).getResultCode(), shadowOf(sdkScreen).getResultIntent());
    }

    /** Once the paid purchase is answered, the server's balance is the given one. */
    public void serverCoinsBecome(int coins) throws Exception {
        // Waits for any credit first, then syncs, so the balance read back is the server's.
        waitFor(() -> user.getCoins() > 0);
        ConfigManager.getInstance().syncCoins(null);
        waitFor(() -> user.getCoins() == coins);
    }

    @Test
    public void carrierKitCreditsOnlyAnApprovedPurchase() throws Exception {
        payOnCarrier();
        ConfigManager.getInstance().syncCoins(null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Without approval, the choose screen stays open and coins stay at 0.
        assertTrue(!choose.isFinishing());
        assertEquals(0, user.getCoins());
        // Approves the next carrier payment for this user, so the second payment brings the
        // balance to 100.
        unnamed.PaySdk.approveNext("momo-" + user.getUserId(), "0901234567");
        payOnCarrier();
        serverCoinsBecome(100);
    }

    /** Buys on UPay's page, which (never loaded here) goes on to the given result address. */
    void payOnUPay(String result) throws Exception {
        buyFirstProduct(3);
        Intent page = shadowOf(choose).getNextStartedActivityForResult().intent;
        UPayActivity upay = Robolectric.buildActivity(UPayActivity.class, page).setup().get();
        // The WebView only records the URL; the test then reports the page start itself, using the
        // given result address.
        assertTrue(shadowOf(upay.webView).getLastLoadedUrl().startsWith("https://pay.upay365.com/toDiffCountry/cashCard?orderId="));
        shadowOf(upay.webView).getWebViewClient().onPageStarted(upay.webView, result, null);
        // The UPay screen's result code is handed back with no data.
        shadowOf(choose).receiveResult(page, shadowOf(upay).getResultCode(), null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An error page pays nothing; the success page reports the order and the coins are credited. */
    @Test
    public void upayCreditsCoinsOnlyWhenItsPageReportsSuccess() throws Exception {
        // Robolectric's cookie store cannot copy an absent cookie (a device's skips it): the page was visited before.
        CookieManager.getInstance().setCookie("https://pay.upay365.com", "visited=1");
        payOnUPay("https://pay.upay365.com/payerror?code=1");
        assertEquals(0, user.getCoins());
        payOnUPay("https://pay.upay365.com/success?code=0");
        waitFor(() -> user.getCoins() == 100);
    }
}
