package com.teltavik.reader;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The application Robolectric starts in the tests (it takes Test + the manifest's application's name): the app
 * itself, once Play services has read its version tag from the manifest. Play services reads that tag once a
 * process and keeps what it read; left to the app's background work (AppsFlyer's delayed task, the login screen's
 * Google client), the first read can come after a test has torn its application down, find no tag, and fail every
 * later Play services check with "A required meta-data tag ... does not exist".
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        super.onCreate();
    }
}
