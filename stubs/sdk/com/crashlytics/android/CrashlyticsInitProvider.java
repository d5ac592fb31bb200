// Stand-in for Crashlytics' CrashlyticsInitProvider (com.crashlytics.sdk.android:crashlytics, not
// served): a provider that sets Fabric up with Crashlytics when the app starts, if the enabled check
// allows it. Crash reports are not sent anywhere.
package com.crashlytics.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CrashlyticsInitProvider extends ContentProvider {
    /** Tells whether Crashlytics may run. */
    public interface EnabledCheckStrategy {
        boolean isCrashlyticsEnabled(Context context);
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (new unnamed.CrashlyticsInitializer().isCrashlyticsEnabled(context)) {
            unnamed.AppLogger.with(context, new unnamed.Crashlytics());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
