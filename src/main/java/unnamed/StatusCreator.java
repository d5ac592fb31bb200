/*
 * Parcelable creator that reads a safe-parcel object whose field 1 is a string, and builds a zzcf
 * from that string.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzcf;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String value = null;
        // Reads field headers until the object's end position; unknown field ids are skipped, and
        // if field 1 is absent the value stays null.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    value = SafeParcelReader.createString(in, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(in, header);
                    continue;
                }
            }
        }
        // Throws if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzcf(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcf[size];
    }
}
