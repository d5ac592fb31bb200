// Stand-in for the VTC Pay SDK's web page fragment (not served): a WebView that opens getStartUrl()
// and reports every URL it goes to.
package com.dravibex.sdkpay2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public abstract class BaseWebView extends Fragment {
    public WebView webView;

    public abstract String getStartUrl();

    public abstract void onUrlChanged(String url);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                onUrlChanged(url);
            }
        });
        return webView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String url = getStartUrl();
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
