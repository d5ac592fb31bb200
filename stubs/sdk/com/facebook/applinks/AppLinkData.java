// Stand-in for Facebook's deferred app links (com.facebook.android:facebook-applinks): the real call
// asks Facebook's servers for a link saved at install time. That service is not part of this build,
// so a fetch answers at once that there is no deferred link, unless a run gave the link that the
// service would answer with answerNextFetch; that link is answered once.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private static AppLinkData deferred;

    public Uri targetUri;

    public Uri getTargetUri() {
        return targetUri;
    }

    /** Test hook: the next fetch answers with this target, as Facebook's service would after an ad's install. */
    public static synchronized void answerNextFetch(Uri targetUri) {
        deferred = new AppLinkData();
        deferred.targetUri = targetUri;
    }

    public static synchronized void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        AppLinkData answer = deferred;
        deferred = null;
        handler.onDeferredAppLinkDataFetched(answer);
    }
}
