/*
 * Inactivity alarm that, when it fires, passes its AnalyticsServiceClient to the static
 * onInactivityTimeout; the activity component goes to the InactivityAlarm constructor.
 */
package unnamed;

public final class ReleaseTask extends InactivityAlarm {
  public final AnalyticsServiceClient client;

  public ReleaseTask(AnalyticsServiceClient client, BaseActivityComponent activity) {
    super(activity);
    this.client = client;
  }

  @Override
  public final void execute() {
    AnalyticsServiceClient.onInactivityTimeout(client);
  }
}
