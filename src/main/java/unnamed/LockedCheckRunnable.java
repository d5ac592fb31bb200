/*
 * Takes the composite's lock and runs its processResults check; resetState posts one to the
 * looper, so the check runs after resetState has released the lock.
 */
package unnamed;

public final class LockedCheckRunnable implements Runnable {
    public final CompositeGoogleApiClient client;
    
    public LockedCheckRunnable(final CompositeGoogleApiClient compositeGoogleApiClient) {
        this.client = compositeGoogleApiClient;
    }
    
    @Override
    public final void run() {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.checkConnectionState(this.client);
        }
        finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
}
