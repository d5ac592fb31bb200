package unnamed;

import android.text.TextUtils;

import com.teltavik.reader.App;
import com.teltavik.source.utils.DeviceUtils;

/**
 * The language in use: the saved choice, else the device's.
 */
public final class LocaleManager {
    public static final LocaleManager instance = new LocaleManager();

    public static LocaleManager getInstance() {
        return instance;
    }

    public String getCurrentLanguage() {
        String language = LocaleUtils.getLanguage(App.getAppContext());
        return TextUtils.isEmpty(language) ? DeviceUtils.getLanguange() : language;
    }
}
