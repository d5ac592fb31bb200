// Stand-in for Twitter Kit's TwitterAuthConfig (twitter-core, not served): the app's consumer key
// and secret, parcelable so it can travel in an intent.
package com.twitter.sdk.android.core;

import android.os.Parcel;
import android.os.Parcelable;

public class TwitterAuthConfig implements Parcelable {
    public static final Parcelable.Creator<TwitterAuthConfig> CREATOR = new unnamed.TwitterAuthConfigCreator();

    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        // A null key or secret is kept as null here, where Twitter Kit's TwitterAuthConfig throws
        // IllegalArgumentException.
        this.consumerKey = consumerKey == null ? null : consumerKey.trim();
        this.consumerSecret = consumerSecret == null ? null : consumerSecret.trim();
    }

    public TwitterAuthConfig(Parcel in, Object unused) {
        this.consumerKey = in.readString();
        this.consumerSecret = in.readString();
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(consumerKey);
        out.writeString(consumerSecret);
    }
}
