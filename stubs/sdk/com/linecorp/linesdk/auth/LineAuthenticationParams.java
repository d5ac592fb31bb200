// Stand-in for the LINE SDK (com.linecorp:linesdk, not served): the scopes a sign-in asks for.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LineAuthenticationParams implements Parcelable {
    public static final Parcelable.Creator<LineAuthenticationParams> CREATOR = new unnamed.AuthenticationParamsCreator();

    /**
     * Scopes are plain strings here, where the LINE SDK's class holds Scope objects.
     */
    public final List<String> scopes;
    public final String nonce;

    public LineAuthenticationParams(Parcel in, Object unused) {
        scopes = new ArrayList<>();
        in.readStringList(scopes);
        nonce = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(scopes);
        out.writeString(nonce);
    }
}
