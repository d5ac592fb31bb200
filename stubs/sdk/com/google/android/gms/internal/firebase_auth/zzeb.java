// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the auth service's answer to an action code request. The auth
// service is not rebuilt: its creator reads past the safe-parcel and keeps none of its fields.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class zzeb {
    public static final Parcelable.Creator<zzeb> CREATOR = new Parcelable.Creator<zzeb>() {
        @Override
        public zzeb createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new zzeb();
        }

        @Override
        public zzeb[] newArray(int size) {
            return new zzeb[size];
        }
    };
}
