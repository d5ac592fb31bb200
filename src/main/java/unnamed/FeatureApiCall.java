package unnamed;

import com.google.android.gms.common.Feature;

// An ApiCallHandler that requires particular service features from the client it runs on.
public abstract class FeatureApiCall extends ApiCallHandler {
  /**
   * The category is passed through unchanged and becomes apiId.
   */
  public FeatureApiCall(int category) {
    super(category);
  }

  /**
   * Query whether or not the given callback supports this API call.
   *
   * @param callback on which to check this API.
   * @return `true` when it does support this API call.
   */
  public abstract boolean isAvailable(GoogleApiManager.ClientCallback<?> callback);

  /**
   * Get the array of {@link Feature Features} required by this API call
   * for the given callback.
   *
   * @param callback relative to which to check this API.
   */
  public abstract Feature[] getRequiredFeatures(GoogleApiManager.ClientCallback<?> callback);
}
