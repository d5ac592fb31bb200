/*
 * Handler on the given looper that runs lifecycle steps for its GoogleApiClientImpl: message 1
 * resumes the connection and message 2 connects if the client is resuming. Any other id is logged
 * as a warning under the GoogleApiClientImpl tag and dropped.
 */
package unnamed;

import android.os.Handler;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientHandler extends Handler {
  public final GoogleApiClientImpl owner;

  public ClientHandler(GoogleApiClientImpl impl, Looper looper) {
    super(looper);
    this.owner = impl;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        GoogleApiClientImpl.resumeConnectionOf(owner);
        return;
      case 2:
        GoogleApiClientImpl.connectIfResumingOf(owner);
        return;
      default:
        int what = message.what;
        StringBuilder sb = new StringBuilder(31);
        sb.append("Unknown message id: ");
        sb.append(what);
        Log.w("GoogleApiClientImpl", sb.toString());
    }
  }
}
