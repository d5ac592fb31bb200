// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served at any version): a phone number verification as a credential,
// written as the safe-parcel its creator reads.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PhoneAuthCredential extends AuthCredential implements Parcelable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new unnamed.PhoneAuthCredentialCreator();

    public final String verificationId;
    public final String phoneNumber;
    public final boolean isTemporaryProof;
    public final String smsCode;
    public final boolean isInstantVerification;
    public final String tenantId;

    public PhoneAuthCredential(String verificationId, String phoneNumber, boolean isTemporaryProof, String smsCode,
                               boolean isInstantVerification, String tenantId) {
        this.verificationId = verificationId;
        this.phoneNumber = phoneNumber;
        this.isTemporaryProof = isTemporaryProof;
        this.smsCode = smsCode;
        this.isInstantVerification = isInstantVerification;
        this.tenantId = tenantId;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, verificationId, false);
        SafeParcelWriter.writeString(out, 2, phoneNumber, false);
        SafeParcelWriter.writeBoolean(out, 3, isTemporaryProof);
        SafeParcelWriter.writeString(out, 4, smsCode, false);
        SafeParcelWriter.writeBoolean(out, 5, isInstantVerification);
        SafeParcelWriter.writeString(out, 6, tenantId, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
