// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the auth service's answer to linking a credential. The auth
// service is not rebuilt: its creator reads past the safe-parcel and keeps none of its fields.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class zzdz {
    public static final Parcelable.Creator<zzdz> CREATOR = new Parcelable.Creator<zzdz>() {
        @Override
        public zzdz createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new zzdz();
        }

        @Override
        public zzdz[] newArray(int size) {
            return new zzdz[size];
        }
    };
}
