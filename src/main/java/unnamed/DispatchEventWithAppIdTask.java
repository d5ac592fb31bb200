/*
 * Runnable that, when run, dispatches its stored event together with the stored zzai value and app
 * id. The dispatch goes through the dispatcher reached via the service's O000000o field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzai;

public final class DispatchEventWithAppIdTask implements Runnable {
  public final AppMeasurementDynamiteService appMeasurementDynamiteService;
  public final ServiceEvent event;
  public final zzai getEventDispatchHelper;
  public final String appId;

  public DispatchEventWithAppIdTask(
      AppMeasurementDynamiteService appMeasurementDynamiteService,
      ServiceEvent event,
      zzai getEventDispatchHelper,
      String appId) {
    this.appMeasurementDynamiteService = appMeasurementDynamiteService;
    this.event = event;
    this.getEventDispatchHelper = getEventDispatchHelper;
    this.appId = appId;
  }

  @Override
  public final void run() {
    // The dispatcher is looked up when the task runs, not when it is built, so the service's state
    // at run time decides where the event goes.
    appMeasurementDynamiteService.O000000o.getDispatcher().dispatch(
        event, getEventDispatchHelper, appId);
  }
}
