package unnamed;

import android.content.Context;

import com.crashlytics.android.CrashlyticsInitProvider;

public class CrashlyticsInitializer implements CrashlyticsInitProvider.O000000o {
    @Override
    public boolean O000000o(Context context) {
        // Crashlytics starts only when the collection policy for this context is enabled.
        return CollectionPolicy.getInstance(context).isEnabled();
    }
}
