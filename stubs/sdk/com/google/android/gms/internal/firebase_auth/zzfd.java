// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the auth service's answer to a password reset. The auth
// service is not rebuilt: its creator reads past the safe-parcel and keeps none of its fields.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class zzfd {
    public static final Parcelable.Creator<zzfd> CREATOR = new Parcelable.Creator<zzfd>() {
        @Override
        public zzfd createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new zzfd();
        }

        @Override
        public zzfd[] newArray(int size) {
            return new zzfd[size];
        }
    };
}
