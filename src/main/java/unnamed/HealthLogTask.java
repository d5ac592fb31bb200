/*
 * Task that sends one health-data log call to the service held by its ServiceBinder, passing the
 * log type, the tag and three payloads, each wrapped by ObjectWrapper.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class HealthLogTask extends ServiceBinder.Task {
    public final Object mData1;
    public final ServiceBinder binder;
    public final Object mData2;
    public final Object mData3;
    public final int mLogType;
    public final String mTag;

    public HealthLogTask(ServiceBinder logger, boolean z, int logType, String tag, Object data1, Object data2, Object data3) {
        // A qualified super call, because Task is an inner class owned by this ServiceBinder
        // instance; it is built with false.
        logger.super(false);
        this.binder = logger;
        this.mLogType = logType;
        this.mTag = tag;
        this.mData1 = data1;
        this.mData2 = data2;
        this.mData3 = data3;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is looked up when the task executes, not when it is built, and a
        // RemoteException from the call propagates out of execute.
        ServiceBinder.getService(this.binder).logHealthData(this.mLogType, this.mTag, ObjectWrapper.wrap(this.mData1), ObjectWrapper.wrap(this.mData2), ObjectWrapper.wrap(this.mData3));
    }
}
