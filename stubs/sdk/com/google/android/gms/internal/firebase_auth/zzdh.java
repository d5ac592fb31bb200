// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the request for sending a verification code, sent
// to the auth service (not rebuilt).
package com.google.android.gms.internal.firebase_auth;

public class zzdh {
}
