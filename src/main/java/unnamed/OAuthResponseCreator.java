/*
 * Parcelable creator that rebuilds OAuthResponse objects from a Parcel through the (Parcel, null)
 * constructor and allocates typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.twitter.sdk.android.core.internal.oauth.OAuthResponse;

public final class OAuthResponseCreator implements Parcelable.Creator<OAuthResponse> {
    @Override
    public OAuthResponse createFromParcel(Parcel in) {
        return new OAuthResponse(in, null);
    }

    @Override
    public OAuthResponse[] newArray(int size) {
        return new OAuthResponse[size];
    }
}
