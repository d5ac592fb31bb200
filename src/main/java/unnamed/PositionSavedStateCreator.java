/*
 * Parcelable creator that rebuilds PositionSavedState from a Parcel through its Parcel constructor
 * and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.rd.draw.data.PositionSavedState;

/**
 * Helper class for creating from Parcel for {@link PositionSavedState}.
 */
public final class PositionSavedStateCreator implements Parcelable.Creator<PositionSavedState> {

    @Override
    public PositionSavedState createFromParcel(final Parcel source) {
        return new PositionSavedState(source);
    }

    @Override
    public PositionSavedState[] newArray(final int size) {
        // Returns an array of nulls.
        return new PositionSavedState[size];
    }
}
