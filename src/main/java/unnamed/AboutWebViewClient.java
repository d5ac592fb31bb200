/*
 * Shows a progress dialog while an about-screen WebView loads. A URL passed to
 * shouldOverrideUrlLoading is loaded in the same WebView. Each page start replaces the activity's
 * dialog and posts message 1 to the activity's handler, due in 15 seconds. A page finish or a load
 * error removes that message and dismisses the dialog. The dialog lives in a field of the
 * activity, so this client and the activity share it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavik.reader.ui.about.AboutActivity;

public class AboutWebViewClient extends WebViewClient {
    public final AboutActivity activity;

    public AboutWebViewClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView WebViewAbout, String str) {
        // Loading the URL here and returning true keeps the navigation inside this WebView instead
        // of handing it to another app.
        WebViewAbout.loadUrl(str);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Dismissing an earlier dialog first means a redirect or a quick second navigation does
        // not leave a dialog on screen with no field pointing to it.
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        this.activity.loadingDialog = new TransparentProgressDialog(this.activity);
        this.activity.loadingDialog.show();
        this.activity.loadingDialog.setCanceledOnTouchOutside(true);
        // Message 1 acts as a 15000 ms timeout. removeMessages(1) clears every queued copy, so
        // repeated page starts followed by one finish or error leave none pending.
        AboutActivity.getHandler(this.activity).sendEmptyMessageDelayed(1, 15000L);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (AboutActivity.getHandler(this.activity) != null) {
            AboutActivity.getHandler(this.activity).removeMessages(1);
        }
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
            // Nulling the field tells the next onPageStarted that there is no dialog to dismiss.
            this.activity.loadingDialog = null;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (AboutActivity.getHandler(this.activity) != null) {
            AboutActivity.getHandler(this.activity).removeMessages(1);
        }
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
            this.activity.loadingDialog = null;
        }
    }
}
