/*
 * Shows a payment page in a WebView and reports the outcome through the activity result. onCreate
 * reads the "params" and "pid" extras, then loadPayPage configures the WebView, attaches the
 * custom clients and loads the cash-card URL with params as its query. Those clients can reach
 * handleResultUrl through the static overload. It maps a visited URL to a result code. Cookie
 * syncing is started in onResume, stopped in onPause, and forced once before the page loads.
 */
package com.teltavik.reader.pays.upay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.kochava.base.Tracker;
import com.teltavik.source.bean.PayInfo;

import org.json.JSONObject;

import com.google.gson.Gson;
import unnamed.PayInfoHolder;
import unnamed.TransparentProgressDialog;
import unnamed.ShowUPayTipTask;
import unnamed.UPayWebViewClient;
import unnamed.UPayWebChromeClient;

import com.teltavik.reader.R;
public final class UPayActivity extends Activity {

    public WebView webView;
    public String payParams;
    public String payId;
    public Dialog loadingDialog;// 载入弹窗

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upay);

        webView = findViewById(R.id.upay_webview);

        Intent intent = getIntent();
        // RESULT_OK is the default result, which stays unless handleResultUrl later sets 2 or -1.
        setResult(RESULT_OK);

        if (intent == null) {
            finish();
        }

        // params is a ready-made query string appended after "?" in loadPayPage.
        payParams = intent.getStringExtra("params");
        payId = intent.getStringExtra("pid");
        if (TextUtils.isEmpty(payParams)) {
            finish();
        }
        loadPayPage();

        // The tip task runs 500 ms after onCreate, on the UI thread through the WebView's handler.
        webView.postDelayed(new ShowUPayTipTask(this), 500);
    }


    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page instead of navigating WebView history, and returning true
        // stops the base class from handling it again.
        boolean eat = false;

        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            eat = true;
            finish();
        }
        if (!eat) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    public void onResume() {
        super.onResume();
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();

    }

    /**
     * Builds and loads the payment request, showing a transparent progress dialog first; clients
     * must be attached before loadUrl so they see the first page load.
     */
    public final void loadPayPage() {
        loadingDialog = new TransparentProgressDialog(this);
        loadingDialog.show();
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true); 				// 设置WebView属性，运行执行js脚本
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccess(true); 					// 设置启用或禁止Webview访问文件数据
        ws.setAppCacheEnabled(true); 					// 启用缓存功能
        ws.setDatabaseEnabled(true); 					// 启用数据库
        ws.setDomStorageEnabled(true); 				// 启用或禁用DOM本地存储
        ws.setGeolocationEnabled(true); 				// 启用或禁用地理定位
        // LOAD_CACHE_ELSE_NETWORK serves cached copies even when stale and goes to the network
        // only on a cache miss.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new UPayWebViewClient(this));
        webView.setWebChromeClient(new UPayWebChromeClient(this));

        // 加载url
        // 交易地址
        String reqUrl = "https://pay.upay365.com/toDiffCountry/cashCard?" + payParams;

        // 同步cookie到webkit
        syncCookies(reqUrl);
        webView.loadUrl(reqUrl);

    }

    /**
     * Copies the cookies already stored for the pay host onto the full request URL, then forces a
     * sync so they are in place before loadUrl runs.
     */
    public final void syncCookies(String reqUrl) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        String cookie = cookieManager.getCookie("pay.upay365.com");
        cookieManager.setCookie(reqUrl, cookie);

        CookieSyncManager.getInstance().sync();
    }

    /**
     * Static forwarder that lets other classes trigger the instance handler on a given activity.
     */
    public static void handleResultUrl(UPayActivity session, String url) {
        session.handleResultUrl(url);
    }

    public final void handleResultUrl(String url) {
        int end = url.indexOf("?");
        String realUrl = "";
        if (end > 0) {
            realUrl = url.substring(0, end);
        }
        realUrl = realUrl.toLowerCase();
        if (realUrl.contains("success")) {
            try {
                // The tracked product is always the first entry of the shared PayInfoHolder
                // product list.
                PayInfo.ProductBean selectItem = (PayInfo.ProductBean) PayInfoHolder.getInstance().getProducts().get(0);
                Tracker.Event event = new Tracker.Event(6)
                        .setPrice(selectItem.price)
                        .setCurrency(selectItem.unit)
                        .setOrderId(selectItem.pay_pid)
                        .setName(selectItem.name);
                try {
                    // Every field of the product, serialized with Gson, is attached as custom
                    // event data. A conversion failure is swallowed, so the event is still sent
                    // without it.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(selectItem));
                    event = event.addCustom(jsonObject);
                } catch (Exception ignore) {

                }
                Tracker.sendEvent(event);
            } catch (Exception e) {

            }

            // The tracking block swallows any exception, so the result is set to 2 even if
            // building or sending the event fails.
            setResult(2);

        } else if (realUrl.contains("payerror")) {

            setResult(-1);
        }


    }
}
