/*
 * Parcelable creator that rebuilds a LineLoginResult from a Parcel through its parcel constructor,
 * and allocates typed arrays for Android's parcel framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.auth.LineLoginResult;

public final class LineLoginResultCreator implements Parcelable.Creator<LineLoginResult> {

    @Override
    public final LineLoginResult createFromParcel(Parcel in) {
        return new LineLoginResult(in, null);
    }

    @Override
    public final LineLoginResult[] newArray(int size) {
        return new LineLoginResult[size];
    }
}
