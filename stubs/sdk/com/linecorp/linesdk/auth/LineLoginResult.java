// Stand-in for the LINE SDK (com.linecorp:linesdk, not served): the outcome of a sign-in. Sign-in is not rebuilt.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class LineLoginResult implements Parcelable {
    public static final Parcelable.Creator<LineLoginResult> CREATOR = new unnamed.LineLoginResultCreator();

    public final String responseCode;
    public final String nonce;

    public LineLoginResult(Parcel in, Object unused) {
        responseCode = in.readString();
        nonce = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(responseCode);
        out.writeString(nonce);
    }
}
