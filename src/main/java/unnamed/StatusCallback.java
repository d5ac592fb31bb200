/*
 * A single-method callback that receives a Play services Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
        public void onStatus(Status status);
}
