/*
 * Removes a listener registration found by its key in the client handle's registrations map.
 * Required features and auto-resolution come from the stored holder's register object. doExecute
 * removes the holder, runs its unregister action on the client with this call's task source, then
 * clears the registered listener.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * 取消注册监听器的任务调用
 */
public final class UnregisterListenerCall extends TaskCompletionApiCall<Boolean> {
  public final Slot.IdentityKey<?> key;

  public UnregisterListenerCall(Slot.IdentityKey<?> key, TaskCompletionSource<Boolean> taskCompletionSource) {
    super(4, taskCompletionSource);
    this.key = key;
  }

  @Override
  public final Feature[] getRequiredFeatures(GoogleApiManager.ClientCallback<?> clientHandle) {
    TaskHolder taskHolder = (TaskHolder) clientHandle.getRegistrations().get(key);
    // Null when nothing is registered under the key.
    return taskHolder == null ? null : taskHolder.register.getRequiredFeatures();
  }

  @Override
  public final boolean isAvailable(GoogleApiManager.ClientCallback<?> clientHandle) {
    TaskHolder taskHolder = (TaskHolder) clientHandle.getRegistrations().get(key);
    // False when the key has no holder.
    return taskHolder != null && taskHolder.register.shouldAutoResolveMissingFeatures();
  }

  @Override
  public final void doExecute(GoogleApiManager.ClientCallback<?> clientHandle) throws RemoteException {
    TaskHolder taskHolder = (TaskHolder) clientHandle.getRegistrations().remove(key);
    if (taskHolder != null) {
      taskHolder.unregister.execute(clientHandle.getClient(), taskSource);
      taskHolder.register.clearListener();
    } else {
      // With no registration under the key, the task completes with false instead of failing.
      taskSource.setResult(Boolean.FALSE);
    }
  }

  @Override
  public final void notifyTransportUpdate(ResultTracker resultTracker, boolean flag) {
  }
}
