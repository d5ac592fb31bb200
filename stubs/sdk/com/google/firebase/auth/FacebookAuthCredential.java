// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served at any version): a Facebook access token as a credential, written as
// the safe-parcel its creator reads.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FacebookAuthCredential extends AuthCredential implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new unnamed.FacebookAuthCredentialCreator();

    public final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, accessToken, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
