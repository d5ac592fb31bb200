/*
 * Shows an about page in a WebView under the shared toolbar screen. The base onCreate calls
 * initData, which creates the message handler and then runs setupWebView. setupWebView turns on
 * scripts, storage and cache-first loading, then loads a remote page whose query carries the
 * device language, version name, build number and package name. onDestroy drops pending handler
 * messages and tears the web view down.
 */
package com.teltavik.reader.ui.about;

import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.teltavik.reader.ui.base.BaseToolbarActivity;

import java.util.Locale;

import unnamed.AboutDialogHandler;
import unnamed.AboutWebChromeClient;
import unnamed.AboutWebViewClient;
import unnamed.AppInfo;
import unnamed.LocaleUtils;
import unnamed.TransparentProgressDialog;

import com.teltavik.reader.R;
public class AboutActivity extends BaseToolbarActivity implements View.OnClickListener  {
    public TransparentProgressDialog loadingDialog;
    public Handler handler;

    @BindView(R.id.about_webview)
    public WebView mWebView;

    public final int mode;

    public AboutActivity() {
        mode = 1;
    }

    /**
     * Static accessor for outside classes holding the activity; it returns null once onDestroy has
     * run.
     */
    public static Handler getHandler(AboutActivity activity) {
        return activity.handler;
    }

    @Override
    public int getTitleResId() {
        return R.string.about;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void initData() {
        // Created before setupWebView, which hands this activity to both page clients.
        handler = new AboutDialogHandler(this);
        setupWebView();
    }

    public final void setupWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Serve cached content whenever it is present, even if stale, and use the network only on
        // a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebViewClient(new AboutWebViewClient(this));
        mWebView.setWebChromeClient(new AboutWebChromeClient(this));

        // Only the language part is sent, so a locale of pt_BR gives "pt".
        Locale myLocale = LocaleUtils.getLocale(getResources().getConfiguration());
        String deviceLanguage = myLocale.getLanguage();

        String url = String.format(
                "https://a.reader-app.example/s/about?lang=%s&ver=%s&bd=%s&pkg=%s",
                deviceLanguage,
                AppInfo.getVersionName(this),
                AppInfo.getBuildNo(this),
                getPackageName());
        mWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so none runs after the activity
        // is gone; nulling the field then makes getHandler return null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Child views are removed first so the WebView holds nothing when it is destroyed.
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onClick(View v) {

    }
}
