// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served at any version): a credential to sign in with. Sign-in is not rebuilt.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
