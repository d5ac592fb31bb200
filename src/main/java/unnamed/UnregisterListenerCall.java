package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * 取消注册监听器的任务调用
 */
public final class UnregisterListenerCall extends TaskCall<Boolean> {
  public final ListenerHolder.IdentityKey<?> key;

  public UnregisterListenerCall(ListenerHolder.IdentityKey<?> key, TaskCompletionSource<Boolean> taskCompletionSource) {
    super(4, taskCompletionSource);
    this.key = key;
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiManager.ClientHandle<?> clientHandle) {
    // Returns null when no registration is held for the key, so no features are asked for.
    TaskHolder taskHolder = (TaskHolder) clientHandle.getRegistrations().get(key);
    return taskHolder == null ? null : taskHolder.register.getRequiredFeatures();
  }

  @Override
  public final boolean shouldAutoResolveMissingFeatures(ApiManager.ClientHandle<?> clientHandle) {
    TaskHolder taskHolder = (TaskHolder) clientHandle.getRegistrations().get(key);
    // Auto-resolution is requested only while the stored registration exists and reports itself
    // available.
    return taskHolder != null && taskHolder.register.isAvailable();
  }

  @Override
  public final void perform(ApiManager.ClientHandle<?> clientHandle) throws RemoteException {
    // remove() drops the key before unregistering, so a repeated unregister for the same key finds
    // nothing and completes with FALSE.
    TaskHolder taskHolder = (TaskHolder) clientHandle.getRegistrations().remove(key);
    if (taskHolder != null) {
      taskHolder.unregister.execute(clientHandle.getClient(), completionSource);
      taskHolder.register.clear();
    } else {
      completionSource.setResult(Boolean.FALSE);
    }
  }

  @Override
  public final void notifyTransportUpdate(ResultTracker resultTracker, boolean flag) {
  }
}
