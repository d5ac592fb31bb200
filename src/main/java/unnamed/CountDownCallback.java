/*
 * Waits for count successes before marking the loader ready and passing it to the loader's
 * callback; any failure is forwarded at once without counting.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class CountDownCallback implements Callback {


    public final int count;
    public final CountDownLatch latch;
    public final AppLogger loader;

    public CountDownCallback(AppLogger loader, int count) {
        super();
        this.loader = loader;
        this.count = count;
        latch = new CountDownLatch(count);
    }


    @Override
    public void onSuccess(Object object) {
        // Once the latch is at zero, countDown does nothing and getCount stays 0, so each extra
        // success notifies the callback again.
        latch.countDown();
        if (latch.getCount() == 0) {
            AppLogger.getReadyFlag(loader).set(true);

            Callback callback = AppLogger.getCallback(loader);
            callback.onSuccess(loader);
        }
    }

    @Override
    public void failure(Exception e) {
        Callback callback = AppLogger.getCallback(loader);
        callback.failure(e);
    }
}
