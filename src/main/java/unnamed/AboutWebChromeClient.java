/*
 * Chrome client for the about screen's WebView; it holds the activity and ignores page-load
 * progress updates.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.teltavik.reader.ui.about.AboutActivity;

public class AboutWebChromeClient extends WebChromeClient {

    public final AboutActivity activity;

    public AboutWebChromeClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
