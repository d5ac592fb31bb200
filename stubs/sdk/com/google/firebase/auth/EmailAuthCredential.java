// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served at any version): an email and password, or an
// email sign-in link, as a credential. Sign-in is not rebuilt.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    @Override
    public String getProvider() {
        return "password";
    }
}
