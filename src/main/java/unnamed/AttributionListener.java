/*
 * Logs every attribution callback from the AppsFlyer SDK. On a first launch that carries an
 * "af_dp" value, it also publishes that value as a book id through the App's message channel.
 */
package unnamed;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.teltavik.reader.App;

import java.util.Map;

public class AttributionListener implements AppsFlyerConversionListener {

    public final App app;

    public AttributionListener(App app) {
        this.app = app;
    }



    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        Log.d("", map.toString());
    }

    @Override
    public void onAttributionFailure(String s) {
        Log.d("", s);
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
        Log.d("", conversionData.toString());
        // Boolean.parseBoolean is true only for "true" in any letter case. A missing key or any
        // other text leaves the conversion data logged but otherwise unused.
        if (conversionData.containsKey("is_first_launch") && Boolean.parseBoolean(conversionData.get("is_first_launch"))) {
            if (conversionData.containsKey("af_dp")) {
                String bookId = conversionData.get("af_dp");
                App.getMessages(app).publish(bookId);
            }
        }
    }

    @Override
    public void onInstallConversionFailure(String s) {
        Log.d("", s);
    }

}
