// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): a request parcel carrying one string.
package com.google.android.gms.internal.firebase_auth;

public class zzcf {
    public final String value;

    public zzcf(String value) {
        this.value = value;
    }
}
