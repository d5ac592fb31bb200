/*
 * Rebuilds LineIdToken.Address objects from a Parcel through the Address constructor that takes a
 * Parcel, and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.LineIdToken;

public final class AddressCreator implements Parcelable.Creator<LineIdToken.Address> {
    @Override
    public final LineIdToken.Address createFromParcel(Parcel in) {
        return new LineIdToken.Address(in, null);
    }

    @Override
    public final LineIdToken.Address[] newArray(int size) {
        return new LineIdToken.Address[size];
    }
}
