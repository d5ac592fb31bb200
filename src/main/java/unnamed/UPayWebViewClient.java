package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavik.reader.pays.upay.UPayActivity;

/**
 * Every page the pay page reaches is checked for a result URL; the loading dialog goes once a page
 * has loaded.
 */
public class UPayWebViewClient extends WebViewClient {
    public final UPayActivity activity;

    public UPayWebViewClient(UPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        UPayActivity.handleResultUrl(activity, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
