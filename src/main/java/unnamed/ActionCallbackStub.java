/*
 * Runs one deferred call on the service held by a ServiceBinder: execute hands the arguments, the
 * result holder and the inherited callback to performAction, and a failure completes the holder
 * with null.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ActionCallbackStub extends ServiceBinder.BoundTask {
	public final Bundle arguments;
	public final ResultHolder result;
	public final ServiceBinder owner;

	public ActionCallbackStub(ServiceBinder binder, Bundle arguments, ResultHolder result) {
		binder.super();
		this.owner = binder;
		this.arguments = arguments;
		this.result = result;
	}

	@Override
	public final void execute() throws RemoteException {
		ServiceBinder.getService(this.owner).performAction(this.arguments, this.result, this.callback);
	}

	@Override
	public final void handleFailure() {
		this.result.setResult(null);
	}
}
