// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the request for resetting a password, sent
// to the auth service (not rebuilt).
package com.google.android.gms.internal.firebase_auth;

public class zzdf {
}
