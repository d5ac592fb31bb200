// Stand-in for Twitter Kit's OAuthResponse (twitter-core, not served): the access token, screen
// name and user id a sign-in returns.
package com.twitter.sdk.android.core.internal.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.twitter.sdk.android.core.TwitterAuthToken;

public class OAuthResponse implements Parcelable {
    public static final Parcelable.Creator<OAuthResponse> CREATOR = new unnamed.OAuthResponseCreator();

    public final TwitterAuthToken authToken;
    public final String userName;
    public final long userId;

    public OAuthResponse(TwitterAuthToken authToken, String userName, long userId) {
        this.authToken = authToken;
        this.userName = userName;
        this.userId = userId;
    }

    public OAuthResponse(Parcel in, Object unused) {
        this.authToken = in.readParcelable(TwitterAuthToken.class.getClassLoader());
        this.userName = in.readString();
        this.userId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(authToken, flags);
        out.writeString(userName);
        out.writeLong(userId);
    }
}
