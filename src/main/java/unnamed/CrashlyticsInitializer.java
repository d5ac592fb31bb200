/*
 * Decides whether Crashlytics starts by asking the CollectionPolicy instance for the given context
 * whether collection is enabled.
 */
package unnamed;

import android.content.Context;

import com.crashlytics.android.CrashlyticsInitProvider;

public class CrashlyticsInitializer implements CrashlyticsInitProvider.EnabledCheckStrategy {
    @Override
    public boolean isCrashlyticsEnabled(Context context) {
        return CollectionPolicy.getInstance(context).isEnabled();
    }
}
