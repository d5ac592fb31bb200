// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the signed-in user as the app keeps it,
// with the parts its creator reads from a parcel (fields 1 to 12). Sign-in is not rebuilt.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzf;

import java.util.List;

public class zzm extends FirebaseUser {
    public final zzes token;
    public final zzi userInfo;
    public final String appName;
    public final String userType;
    public final List<zzi> userInfos;
    public final List<String> providers;
    public final String version;
    public final Boolean anonymous;
    public final zzo metadata;
    public final boolean newUser;
    public final zzf field11;
    public final zzao field12;

    public zzm(zzes token, zzi userInfo, String appName, String userType, List<zzi> userInfos, List<String> providers,
               String version, Boolean anonymous, zzo metadata, boolean newUser, zzf field11, zzao field12) {
        this.token = token;
        this.userInfo = userInfo;
        this.appName = appName;
        this.userType = userType;
        this.userInfos = userInfos;
        this.providers = providers;
        this.version = version;
        this.anonymous = anonymous;
        this.metadata = metadata;
        this.newUser = newUser;
        this.field11 = field11;
        this.field12 = field12;
    }
}
