// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served at any version): a sign-in method made from
// one provider info of the server (zzeu): its second and third strings, its number and its first string.
package com.google.firebase.auth;

public class zzac implements zzx {
    public final String second;
    public final String third;
    public final long number;
    public final String first;

    public zzac(String second, String third, long number, String first) {
        this.second = second;
        this.third = third;
        this.number = number;
        this.first = first;
    }
}
