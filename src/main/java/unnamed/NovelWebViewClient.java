/*
 * A WebView client for a WebActivity. It hides the activity's loading indicator whenever a page
 * finishes. It keeps http and https navigation inside the WebView and passes URLs with any other
 * scheme to SchemeLauncher.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavik.reader.ui.base.WebActivity;

public class NovelWebViewClient extends WebViewClient {

  public final WebActivity activity;

  public NovelWebViewClient(final WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    WebActivity.hideLoadingOf(activity);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    String url = request.getUrl().toString();
    if (url.startsWith("http://") || url.startsWith("https://")) {
      return super.shouldOverrideUrlLoading(view, request);
    } else {
      if (url.matches(".+://.+")) {
        SchemeLauncher.launch(activity, url);
      }
      // True cancels loading in the WebView for every URL that is not http or https, whether or
      // not it was launched.
      return true;
    }

  }
}
