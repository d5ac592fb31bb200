package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a binder call's object argument: a 0 int for null, else a non-zero int and the object.
 */
public final class ParcelUtil {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
