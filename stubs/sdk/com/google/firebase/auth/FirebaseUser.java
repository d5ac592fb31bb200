// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served at any version): a signed-in user. Sign-in is
// not rebuilt.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
