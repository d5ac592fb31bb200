/*
 * Rebuilds a Facebook auth credential from a safe-parcel. Fields are read until the object's end
 * offset; field 1 is taken as the single string and every other field id is skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.FacebookAuthCredential;

public final class FacebookAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end offset. If field 1 never appeared, the
        // credential gets a null string.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new FacebookAuthCredential(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FacebookAuthCredential[i];
    }
}
