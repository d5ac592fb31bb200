/*
 * Parcelable creator that rebuilds LineAuthenticationParams from a Parcel through its (Parcel,
 * null) constructor and allocates typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.auth.LineAuthenticationParams;

public final class AuthenticationParamsCreator implements Parcelable.Creator<LineAuthenticationParams> {

    @Override
    public final LineAuthenticationParams createFromParcel(Parcel parcel) {
        return new LineAuthenticationParams(parcel, null);
    }

    @Override
    public final LineAuthenticationParams[] newArray(int size) {
        // Every slot starts null; the Parcel array readers fill them through createFromParcel.
        return new LineAuthenticationParams[size];
    }
}
