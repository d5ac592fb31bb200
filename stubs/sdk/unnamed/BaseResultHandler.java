// Stand-in for a Firebase measurement internal (served only under an obfuscated name): receives the
// bundle a service call answers with and hands it to whoever waits for it.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BaseResultHandler {
    private final CountDownLatch done = new CountDownLatch(1);
    private Bundle result;

    public BaseResultHandler(Object owner) {
    }

    public void setResult(Bundle result) {
        this.result = result;
        done.countDown();
    }

    public Bundle getResult(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
