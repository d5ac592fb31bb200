// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the token answer of the auth service. The auth
// service is not rebuilt: it is written as an empty safe-parcel, and its creator reads past one and keeps none of its fields.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzes implements Parcelable {
    public static final Parcelable.Creator<zzes> CREATOR = new Parcelable.Creator<zzes>() {
        @Override
        public zzes createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new zzes();
        }

        @Override
        public zzes[] newArray(int size) {
            return new zzes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
