package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzcf;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // readHeader returns the end position, and fields are read up to it.
        int end = ParcelReader.readHeader(in);
        // Stays null if field 1 is absent.
        String value = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                // Only field 1 is read; other fields are skipped, so parcels with extra fields
                // still parse.
                case 1: {
                    value = ParcelReader.readString(in, header);
                    continue;
                }
                default: {
                    ParcelReader.skipField(in, header);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new zzcf(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcf[size];
    }
}
