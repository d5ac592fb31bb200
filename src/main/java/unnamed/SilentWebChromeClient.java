/*
 * Reports every web page console message as handled by returning true, suppressing default
 * handling.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class SilentWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        return true;
    }
}
