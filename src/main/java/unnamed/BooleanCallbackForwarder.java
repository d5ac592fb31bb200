/*
 * Forwards background-state changes to the owning GoogleApiManager's handler as message 1 carrying
 * the paused flag, so the change is handled on that handler's thread.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import android.os.Handler;

public final class BooleanCallbackForwarder implements BackgroundDetector.BackgroundStateChangeListener {
  public final GoogleApiManager owner;

  public BooleanCallbackForwarder(GoogleApiManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onBackgroundStateChanged(boolean paused) {
    Handler handler = GoogleApiManager.getHandler(owner);
    handler.sendMessage(handler.obtainMessage(1, paused));
  }
}
