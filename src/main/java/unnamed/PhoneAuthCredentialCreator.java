/*
 * Rebuilds a PhoneAuthCredential from a SafeParcel-encoded Parcel. It reads the object header to
 * find where this object's data ends, then reads tagged fields until that position. Locals start
 * as null or false, so any field absent from the parcel keeps that value. Field ids 1 to 6 fill
 * the constructor arguments, and unknown ids are skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

/** Parcelable creator for {@link PhoneAuthCredential}. */
public final class PhoneAuthCredentialCreator implements Parcelable.Creator<PhoneAuthCredential> {
  @Override
  public final PhoneAuthCredential createFromParcel(Parcel input) {
    // Holds the end position of this object's data, which bounds the loop below.
    int validate = SafeParcelReader.validateObjectHeader(input);
    String verificationId = null;
    String smsCode = null;
    String phoneNumber = null;
    String tenantId = null;
    boolean isTemporaryProof = false;
    boolean isInstantVerification = false;
    while (input.dataPosition() < validate) {
      int readHeader = SafeParcelReader.readHeader(input);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          verificationId = SafeParcelReader.createString(input, readHeader);
          break;
        case 2:
          phoneNumber = SafeParcelReader.createString(input, readHeader);
          break;
        case 3:
          isTemporaryProof = SafeParcelReader.readBoolean(input, readHeader);
          break;
        case 4:
          smsCode = SafeParcelReader.createString(input, readHeader);
          break;
        case 5:
          isInstantVerification = SafeParcelReader.readBoolean(input, readHeader);
          break;
        case 6:
          tenantId = SafeParcelReader.createString(input, readHeader);
          break;
        default:
          // Skipping unknown ids lets this reader accept parcels that carry extra fields.
          SafeParcelReader.skipUnknownField(input, readHeader);
          break;
      }
    }

    // Throws if reading did not stop exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(input, validate);
    // Arguments follow field id order 1 to 6: verification id, phone number, temporary-proof flag,
    // SMS code, instant-verification flag and tenant id.
    return new PhoneAuthCredential(
        verificationId,
        phoneNumber,
        isTemporaryProof,
        smsCode,
        isInstantVerification,
        tenantId);
  }

  @Override
  public final PhoneAuthCredential[] newArray(int size) {
    return new PhoneAuthCredential[size];
  }
}
