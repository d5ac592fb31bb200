// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served at any version): one sign-in method a user
// has, as the app reads it from the user record. Sign-in is not rebuilt.
package com.google.firebase.auth;

public interface zzx {
}
