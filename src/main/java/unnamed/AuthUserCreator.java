/*
 * Rebuilds a zzm object from a safe-parcel Parcel. The header gives the position where this
 * object's data ends, and tagged fields are read one at a time by id into locals until that
 * position. The twelve collected values then go to the zzm constructor in field-id order, and
 * newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.firebase.auth.internal.zzao;
import com.google.firebase.auth.internal.zzi;
import com.google.firebase.auth.internal.zzm;
import com.google.firebase.auth.internal.zzo;
import com.google.firebase.auth.zzf;

import java.util.ArrayList;

public final class AuthUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends; the loop
        // below stops there.
        int r = SafeParcelReader.validateObjectHeader(parcel);
        // A local keeps its default (null, or false for the primitive flag) when its field id
        // never appears in the parcel.
        zzes firstField = null;
        zzi secondField = null;
        String str = null;
        String fourthField = null;
        ArrayList list = null;
        ArrayList<String> sixthField = null;
        String seventhField = null;
        Boolean bool = null;
        zzo ninthField = null;
        boolean z = false;
        zzf eleventhField = null;
        zzao twelfthField = null;
        while (parcel.dataPosition() < r) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order, and each id picks the reader for that field's type.
            // A repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    firstField = SafeParcelReader.createParcelable(parcel, readHeader, zzes.CREATOR);
                    break;
                case 2:
                    secondField = SafeParcelReader.createParcelable(parcel, readHeader, zzi.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    fourthField = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    list = SafeParcelReader.createTypedList(parcel, readHeader, zzi.CREATOR);
                    break;
                case 6:
                    sixthField = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 7:
                    seventhField = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    bool = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 9:
                    ninthField = SafeParcelReader.createParcelable(parcel, readHeader, zzo.CREATOR);
                    break;
                case 10:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    eleventhField = SafeParcelReader.createParcelable(parcel, readHeader, zzf.CREATOR);
                    break;
                case 12:
                    twelfthField = SafeParcelReader.createParcelable(parcel, readHeader, zzao.CREATOR);
                    break;
                // An unrecognised id is skipped by its encoded length, so a parcel carrying extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end position, which catches a size
        // mismatch.
        SafeParcelReader.ensureAtEnd(parcel, r);
        // Arguments go in field-id order 1 through 12, so the constructor's parameter order must
        // match these ids.
        return new zzm(firstField, secondField, str, fourthField, list, sixthField, seventhField, bool, ninthField, z, eleventhField, twelfthField);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a zzm array of nulls of length i, as Parcelable.Creator requires.
        return new zzm[i];
    }
}
