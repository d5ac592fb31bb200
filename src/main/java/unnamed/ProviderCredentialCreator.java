/*
 * Rebuilds a zzec from a SafeParcel-encoded Parcel by reading fields by id up to the object's end,
 * then passes them to the zzec constructor in id order 2 through 7. A field never present keeps
 * null or false, a repeated id keeps its last value, and unknown ids are skipped; newArray
 * supplies typed arrays for the Parcelable.Creator contract.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzec;
import com.google.android.gms.internal.firebase_auth.zzfk;

import java.util.ArrayList;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, not a length, so the loop
        // stops there.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        boolean z = false;
        String str2 = null;
        boolean z2 = false;
        zzfk parceledValue = null;
        ArrayList createStringList = null;
        while (parcel.dataPosition() < size) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Saves each value before the switch; each case restores all but the field it reads,
            // so one pass changes at most one field.
            boolean z3 = z2;
            boolean z4 = z;
            String str3 = str;
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    z = z4;
                    z2 = z3;
                    continue;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    str = str3;
                    z2 = z3;
                    continue;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    str = str3;
                    z = z4;
                    z2 = z3;
                    // break and continue both go back to the loop test, since the switch ends the
                    // loop body.
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    str = str3;
                    z = z4;
                    continue;
                case 6:
                    parceledValue = (zzfk) SafeParcelReader.createParcelable(parcel, readHeader, zzfk.CREATOR);
                    str = str3;
                    z = z4;
                    z2 = z3;
                    continue;
                case 7:
                    createStringList = SafeParcelReader.createStringList(parcel, readHeader);
                    str = str3;
                    z = z4;
                    z2 = z3;
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    str = str3;
                    z = z4;
                    z2 = z3;
                    continue;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new zzec(str, z, str2, z2, parceledValue, createStringList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzec[i];
    }
}
