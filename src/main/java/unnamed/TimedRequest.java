/*
 * Immutable bundle of an expiry time, six stage values, a priority and a retry count. Its only
 * behaviour is checking expiry against a time the caller supplies.
 */
package unnamed;

public class TimedRequest {
  public final long expiresAt;
  public final StageOne stageOne;
  public final ItemMetrics stageTwo;
  public final StageThree stageThree;
  public final BooleanFlags stageFour;

  public final int priority;

  public final int retryCount;

  public final AnalyticsSettingsData stageFive;
  public final StageSix stageSix;

  public TimedRequest(long expiresAt, StageOne stageOne, ItemMetrics bitmap,
               StageThree props, BooleanFlags appSettingsData,
               AnalyticsSettingsData retryData, StageSix sessionData,
               int priority, int retryCount) {
    this.expiresAt = expiresAt;
    this.stageOne = stageOne;
    // The parameter names differ from the fields: bitmap goes to stageTwo, props to stageThree,
    // appSettingsData to stageFour, retryData to stageFive and sessionData to stageSix.
    this.stageTwo = bitmap;
    this.stageThree = props;
    this.stageFour = appSettingsData;
    this.priority = priority;
    this.retryCount = retryCount;
    this.stageFive = retryData;
    this.stageSix = sessionData;
  }

  /** Returns true if the request is expired. */
  public boolean isExpired(long currentTimeMs) {
    // The comparison is strict, so with both times at 5000 the request is not yet expired.
    return expiresAt < currentTimeMs;
  }
}
