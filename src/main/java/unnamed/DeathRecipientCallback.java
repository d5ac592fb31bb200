/*
 * Cleans up after a pending result when either the result is released or the remote binder dies;
 * both events run notifyAndUnlink. The result, client and binder are held only weakly, so this
 * object does not keep them alive, and each step is skipped once its referent is gone.
 */
package unnamed;

import com.google.android.gms.common.api.zac;

import android.os.IBinder;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

public final class DeathRecipientCallback implements IBinder.DeathRecipient, ResultReleasedListener {
    public final WeakReference<zac> clientRef;
    public final WeakReference<BasePendingResult<?>> resultRef;
    public final WeakReference<IBinder> binderRef;

    public DeathRecipientCallback(BasePendingResult<?> pendingResult, zac client,
                                  IBinder binder) {
        this.clientRef = new WeakReference(client);
        this.resultRef = new WeakReference(pendingResult);
        this.binderRef = new WeakReference(binder);
    }

    @Override
    public final void onResultReleased(BasePendingResult<?> result) {
        notifyAndUnlink();
    }

    @Override
    public final void binderDied() {
        notifyAndUnlink();
    }

    public final void notifyAndUnlink() {
        BasePendingResult<?> pendingResult = this.resultRef.get();
        zac client = this.clientRef.get();
        if (client != null && pendingResult != null) {
            // Removes the result from the client, keyed by the value of zam(); skipped when either
            // weak reference has been cleared.
            client.remove(pendingResult.zam().intValue());
        }
        IBinder binder = this.binderRef.get();
        if (binder != null) {
            try {
                // Unlinking a recipient that is no longer registered throws
                // NoSuchElementException, which is ignored so a repeated call does not fail.
                binder.unlinkToDeath(this, 0);
            } catch (NoSuchElementException e) {
                // not linked any more
            }
        }
    }

    /**
     * Stores a null client, so notifyAndUnlink only unlinks from the binder.
     */
    public DeathRecipientCallback(BasePendingResult pendingResult, zac client, IBinder binder,
                                  ReleasedResultRemover remover) {
        this(pendingResult, null, binder);
    }
}
