// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): a user record in an answer of the auth service. The auth
// service is not rebuilt: its creator reads past the safe-parcel and keeps none of its fields.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class zzem {
    public static final Parcelable.Creator<zzem> CREATOR = new Parcelable.Creator<zzem>() {
        @Override
        public zzem createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new zzem();
        }

        @Override
        public zzem[] newArray(int size) {
            return new zzem[size];
        }
    };
}
