package unnamed;

import android.os.Handler;

public final class BooleanCallbackForwarder implements StateMonitor.Listener {
  public final GoogleApiManager owner;

  public BooleanCallbackForwarder(GoogleApiManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onBooleanChanged(boolean paused) {
    Handler handler = GoogleApiManager.getHandler(owner);
    // Moves the change onto the manager's handler as message 1, with the flag boxed in obj.
    handler.sendMessage(handler.obtainMessage(1, paused));
  }
}
