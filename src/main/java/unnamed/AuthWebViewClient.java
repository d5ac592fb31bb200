/*
 * Watches a WebView for navigation to a URL that starts with a given prefix and turns that URL's
 * query parameters into a Bundle for a callback. Finished pages, load errors and SSL errors also
 * go to the same callback, each after the default WebViewClient handling runs.
 */
package unnamed;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.util.Map;
import java.util.TreeMap;

public class AuthWebViewClient extends WebViewClient {
   public final String prefix;
   public final WebCallback callback;

   public AuthWebViewClient(String prefix, WebCallback callback) {
      this.prefix = prefix;
      this.callback = callback;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      callback.onPageLoaded(view, url);
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      callback.onError(new WebViewError(errorCode, description, failingUrl));
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      super.onReceivedSslError(view, handler, error);
      // The base implementation cancels the load. The error passed on carries only the primary SSL
      // error code, with a null description and a null URL.
      callback.onError(new WebViewError(error.getPrimaryError(), null, null));
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Redirect to the expected URL: hand its query parameters to the callback
      if (url.startsWith(prefix)) {
         TreeMap<String, String> queryParameters = UrlEncoding.getQueryParams(URI.create(url),
               false);
         // The parameters come from a TreeMap, so the Bundle is filled in ascending key order, and
         // its initial capacity matches the number of parameters.
         final Bundle params = new Bundle(queryParameters.size());
         for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
         }
         callback.onResult(params);
         // Returning true stops the WebView from loading the matched URL itself.
         return true;
      }
      return super.shouldOverrideUrlLoading(view, url);
   }

   interface WebCallback {
      void onError(WebViewError error);

      void onResult(Bundle result);

      void onPageLoaded(WebView view, String url);
   }
}
