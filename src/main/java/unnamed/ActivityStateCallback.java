/*
 * A task that, when run, tells the service held by the owning binder that the stored activity
 * started. It passes the activity wrapped in an ObjectWrapper along with a timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityStateCallback extends ServiceBinder.Task {
    public final ServiceBinder.LifecycleCallbacks connection;
    public final Activity activity;

    public ActivityStateCallback(ServiceBinder.LifecycleCallbacks connection, Activity activity) {
        // the task is an inner class of the binder that owns the callbacks
        connection.binder.super();
        this.connection = connection;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // A RemoteException from the service call propagates out of execute.
        ServiceBinder.getService(connection.binder).onActivityStarted(ObjectWrapper.wrap(activity), timestamp);
    }
}
