/*
 * Runs for a ClientState and passes the stored ConnectionResult to
 * ConnectionManager.callOnConnectionFailed with its ConnectAllTask's manager.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class FailureDeliveryTask extends ClientStateAction
{
    public final ConnectAllTask manager;
    public final ConnectionResult res;
    
    public FailureDeliveryTask(final ConnectAllTask manager, final ClientState clientState, final ConnectionResult res) {
        super(clientState);
        this.manager = manager;
        this.res = res;
    }
    
    @Override
    public final void execute() {
        ConnectionManager.callOnConnectionFailed(this.manager.manager, this.res);
    }
}
