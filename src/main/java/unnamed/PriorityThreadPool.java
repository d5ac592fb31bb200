/*
 * Runs tasks on a pool whose thread count follows the current network type, handing out queued
 * work by task priority. Submitted runnables are wrapped in comparable future tasks, so the
 * priority blocking queue returns higher priorities first and equal ones by sequence.
 * adjustPoolSize maps network info to a size, and setPoolSize applies it with core and maximum
 * kept equal.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPool extends ThreadPoolExecutor {
    public PriorityThreadPool(){
        // Starts fixed at three threads; with an unbounded queue the pool never grows past its
        // core size by itself.
        super(3, 3, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(),
                new CacheUtils.PoolThreadFactory());
    }

    public void adjustPoolSize(NetworkInfo info) {
        // Null or disconnected network info falls back to three threads, the constructor's size.
        if (info != null && info.isConnectedOrConnecting()) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE: {
                    // Mobile size comes from the subtype: 3 for LTE, HSPAP and EHRPD, 2 for UMTS,
                    // CDMA and EVDO, 1 for GPRS and EDGE, 3 otherwise.
                    switch (info.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            setPoolSize(3);
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            setPoolSize(2);
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            setPoolSize(1);
                            break;
                        default:
                            setPoolSize(3);
                            break;
                    }
                    break;
                }
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                case ConnectivityManager.TYPE_ETHERNET: {
                    setPoolSize(4);
                    break;
                }
                default: {
                    setPoolSize(3);
                    break;
                }
            }
        } else {
            setPoolSize(3);
        }
    }

    public final void setPoolSize(int size) {
        // Growing raises the maximum first and shrinking lowers core first, so core never exceeds
        // maximum between calls; e.g. 3 to 4 sets maximum then core, 3 to 1 sets core then
        // maximum.
        if (size > getMaximumPoolSize()) {
            setMaximumPoolSize(size);
            setCorePoolSize(size);
        } else {
            setCorePoolSize(size);
            setMaximumPoolSize(size);
        }
    }

    @Override
    public Future<?> submit(Runnable task) {
        // The cast requires every submitted runnable to be a PriorityRunnable; wrapping gives the
        // priority queue Comparable entries to order.
        final PriorityFutureTask futureTask = new PriorityFutureTask((PriorityRunnable) task);
        execute(futureTask);
        return futureTask;
    }

    private static final class PriorityFutureTask extends FutureTask<PriorityRunnable>
            implements Comparable<PriorityFutureTask> {

        public final PriorityRunnable task;

        public PriorityFutureTask(PriorityRunnable task) {
            super(task, null);
            this.task = task;
        }

        @Override public int compareTo(PriorityFutureTask another) {
            // A larger priority ordinal sorts earlier: this ordinal 2 against another's 0 gives 0
            // - 2 = -2, so this task is dequeued first.
            AsyncGenerator.Priority left = this.task.getPriority();

            AsyncGenerator.Priority right = another.task.getPriority();

            // High-priority requests are "lesser" so they are sorted to the front.
            // Equal priorities are sorted by sequence to provide FIFO ordering.
            return left == right ? task.sequence - another.task.sequence
                    : right.ordinal() - left.ordinal();
        }
    }
}
