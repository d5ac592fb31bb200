/*
 * Binder stub created with an enclosing service and one ad unit id; each exposeAd call asks the
 * service's ad handler to begin exposure of that unit, passing the stub descriptor.
 */
package unnamed;

import android.os.RemoteException;

public final class AdExposureBinder extends ServiceBinder.Stub {
    public final ServiceBinder service;

    public final String adUnitId;

    public AdExposureBinder(ServiceBinder service, String adUnitId) {
        service.super();
        this.service = service;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void exposeAd() throws RemoteException {
        ServiceBinder.getAdService(service).beginAdUnitExposure(adUnitId, DESCRIPTOR);
    }

}
