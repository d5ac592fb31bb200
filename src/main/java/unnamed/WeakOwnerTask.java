/*
 * Holds the GoogleApiClientImpl only weakly so this task doesn't keep it alive; zas connects it if
 * resuming, or does nothing once it was collected.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabr;

import java.lang.ref.WeakReference;

public final class WeakOwnerTask extends zabr {
  public WeakReference<GoogleApiClientImpl> ownerRef;

  public WeakOwnerTask(GoogleApiClientImpl owner) {
    ownerRef = new WeakReference<>(owner);
  }

  @Override
  public final void zas() {
    GoogleApiClientImpl owner = ownerRef.get();
    if (owner == null) {
      return;
    }
    GoogleApiClientImpl.connectIfResumingOf(owner);
  }
}
