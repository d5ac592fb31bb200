/*
 * Parcelable creator that rebuilds TwitterAuthToken objects through the token's Parcel constructor
 * and allocates typed arrays of them for Android's parcel reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.twitter.sdk.android.core.TwitterAuthToken;

/**
 * Creates {@link TwitterAuthToken} from parcels.
 */
public final class TwitterAuthTokenCreator implements Parcelable.Creator<TwitterAuthToken> {
    @Override
    public TwitterAuthToken createFromParcel(Parcel in) {
        return new TwitterAuthToken(in);
    }

    @Override
    public TwitterAuthToken[] newArray(int size) {
        return new TwitterAuthToken[size];
    }
}
