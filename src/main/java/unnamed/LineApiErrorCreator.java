/*
 * Parcelable creator that rebuilds a LineApiError from a Parcel and allocates LineApiError arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.LineApiError;

public final class LineApiErrorCreator
        implements Parcelable.Creator<LineApiError> {
    public final LineApiError createFromParcel(Parcel parcel) {
        return new LineApiError(parcel, null);
    }

    public final LineApiError[] newArray(int size) {
        return new LineApiError[size];
    }
}
