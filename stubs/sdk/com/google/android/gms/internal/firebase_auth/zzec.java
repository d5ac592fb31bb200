// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the answer to a create-auth-URI request;
// its creator is the copy's ProviderCredentialCreator.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcelable;

import java.util.List;

public class zzec {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzec> CREATOR = new unnamed.ProviderCredentialCreator();

    public final String authUri;
    public final boolean registered;
    public final String providerId;
    public final boolean forExistingProvider;
    public final zzfk allProviders;
    public final List<String> signInMethods;

    public zzec(String authUri, boolean registered, String providerId, boolean forExistingProvider, zzfk allProviders, List<String> signInMethods) {
        this.authUri = authUri;
        this.registered = registered;
        this.providerId = providerId;
        this.forExistingProvider = forExistingProvider;
        this.allProviders = allProviders;
        this.signInMethods = signInMethods;
    }
}
