/*
 * Delivers each result to its subscription on the Android main thread by posting a dispatch
 * runnable to a main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster implements EventPoster {

  public Handler mainHandler;
  public EventQueue pendingQueue;

  public MainThreadPoster() {
    mainHandler = new Handler(Looper.getMainLooper());
    pendingQueue = new EventQueue();
  }

  @Override
  public void onResult(EventSubscription s, Object res) {
    DispatchRunnable dispatch = new DispatchRunnable(this, s, res);
    mainHandler.post(dispatch);
  }
}
