/*
 * Runnable that, when run, passes its stored event to the dispatcher obtained from the service's
 * O000000o field. This lets the dispatch be handed to any executor.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/** Task to dispatch an event. */
public final class DispatchEventTask implements Runnable {
  public final AppMeasurementDynamiteService appMeasurementDynamiteService;
  public final ServiceEvent event;

  public DispatchEventTask(
      AppMeasurementDynamiteService appMeasurementDynamiteService, ServiceEvent event) {
    this.appMeasurementDynamiteService = appMeasurementDynamiteService;
    this.event = event;
  }

  @Override
  public final void run() {
    appMeasurementDynamiteService.O000000o.getDispatcher().dispatch(event);
  }
}
