package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds its owner weakly, so a pending task does not keep the client alive. Dispatching after the
 * owner is collected does nothing.
 */
public final class WeakOwnerTask extends ClientAction {
  public WeakReference<GoogleApiClientImpl> ownerRef;

  public WeakOwnerTask(GoogleApiClientImpl owner) {
    ownerRef = new WeakReference<>(owner);
  }

  @Override
  public final void dispatch() {
    GoogleApiClientImpl owner = ownerRef.get();
    if (owner == null) {
      return;
    }
    GoogleApiClientImpl.connectIfResumingOf(owner);
  }
}
