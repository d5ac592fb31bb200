// Stand-in for Facebook's deferred app links (com.facebook.android:facebook-applinks): the real call
// asks Facebook's servers for a link saved at install time. That service is not part of this build,
// so a fetch answers at once that there is no deferred link.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public Uri targetUri;

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }
}
