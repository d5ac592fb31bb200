/*
 * Android Handler that calls RefreshController.refresh on its owner for messages whose what is 1
 * and ignores every other code. The Handler constructor without arguments binds it to the Looper
 * of the thread that creates it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RefreshHandler extends Handler {

  public final RefreshController owner;

  public RefreshHandler(RefreshController ownerIn) {
    this.owner = ownerIn;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      RefreshController.refresh(owner);
    }
  }
}
