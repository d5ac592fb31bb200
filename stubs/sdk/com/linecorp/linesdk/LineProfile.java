// Stand-in for the LINE SDK (com.linecorp:linesdk, not served): a LINE user's profile.
package com.linecorp.linesdk;

import android.net.Uri;

/**
 * Unlike the LINE SDK's LineProfile, this one is not Parcelable.
 */
public class LineProfile {
    public final String userId;
    public final String displayName;
    public final Uri pictureUrl;
    public final String statusMessage;

    public LineProfile(String userId, String displayName, Uri pictureUrl, String statusMessage) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.statusMessage = statusMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
