// Stand-in for Twitter Kit's TwitterAuthToken (twitter-core, not served): an OAuth 1.0a token and
// secret.
package com.twitter.sdk.android.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Equality is by identity here, while Twitter Kit's TwitterAuthToken compares token and secret in
 * equals.
 */
public class TwitterAuthToken implements Parcelable {
    public static final Parcelable.Creator<TwitterAuthToken> CREATOR = new unnamed.TwitterAuthTokenCreator();

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public TwitterAuthToken(Parcel in) {
        this.token = in.readString();
        this.secret = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(secret);
    }
}
