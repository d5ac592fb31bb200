// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): one provider's user info as the server returns it
// (three strings and a number).
package com.google.android.gms.internal.firebase_auth;

public class zzeu {
    public final String first;
    public final String second;
    public final String third;
    public final long number;

    public zzeu(String first, String second, String third, long number) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }
}
