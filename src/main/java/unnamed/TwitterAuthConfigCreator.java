/*
 * Parcelable creator for TwitterAuthConfig: it rebuilds a config from the parcel through a
 * constructor given a second null argument, and allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public final class TwitterAuthConfigCreator implements Parcelable.Creator<TwitterAuthConfig> {
  @Override
  public TwitterAuthConfig createFromParcel(Parcel in) {
    return new TwitterAuthConfig(in, null);
  }

  @Override
  public TwitterAuthConfig[] newArray(int size) {
    return new TwitterAuthConfig[size];
  }
}
