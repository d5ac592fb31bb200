/*
 * Handler on the ClientImpl's looper for deferred work: message 1 runs a ClientStateAction through
 * executeOn, message 2 rethrows the RuntimeException it carries on this looper's thread, and other
 * ids are logged and ignored.
 */
package unnamed;

import android.os.Handler;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class StateHandler extends Handler {
  public final ClientImpl owner;

  public StateHandler(ClientImpl owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        ((ClientStateAction) message.obj).executeOn(owner);
        return;
      case 2:
        throw (RuntimeException) message.obj;
      default:
        int what = message.what;
        StringBuilder sb = new StringBuilder(31);
        sb.append("Unknown message id: ");
        sb.append(what);
        Log.w("GACStateManager", sb.toString());
    }
  }
}
