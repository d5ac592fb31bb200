// Stand-in for the LINE SDK (com.linecorp:linesdk, not served): a LINE group.
package com.linecorp.linesdk;

import android.net.Uri;

public class LineGroup {
    public final String groupId;
    public final String groupName;
    public final Uri pictureUrl;

    public LineGroup(String groupId, String groupName, Uri pictureUrl) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.pictureUrl = pictureUrl;
    }
}
