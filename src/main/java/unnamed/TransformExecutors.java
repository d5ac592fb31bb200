/*
 * Shared pool for transform work on threads from NamedThreadFactory("GAC_Transform"): no core
 * threads, at most four, an unbounded LinkedBlockingQueue, and idle threads released after 60
 * seconds.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TransformExecutors {
  public static ExecutorService getExecutor() {
    return executor;
  }

  public static final ExecutorService executor =
      new ThreadPoolExecutor(
          0,
          4,
          60L,
          TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(),
          new NamedThreadFactory("GAC_Transform"));
}
