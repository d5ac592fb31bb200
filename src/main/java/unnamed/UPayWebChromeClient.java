/*
 * Chrome client tied to the payment activity; progress changes are received and ignored.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.teltavik.reader.pays.upay.UPayActivity;

public class UPayWebChromeClient extends WebChromeClient {
    
    
    public final UPayActivity activity;
    
    public UPayWebChromeClient(UPayActivity activity) {
        this.activity=activity;
       
    }
    
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
