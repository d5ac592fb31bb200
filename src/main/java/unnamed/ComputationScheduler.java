/*
 * Schedules RxJava work over a fixed ring of pool workers shared through an atomic reference.
 * start installs a new ring only while the reference still holds the empty NONE ring, and shutdown
 * swaps NONE back in and then stops the old ring's workers. Each createWorker or scheduleDirect
 * call takes the next pool in round-robin order, and after shutdown the empty ring hands out the
 * already-unsubscribed SHUTDOWN_POOL.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.internal.schedulers.NewThreadWorker;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.internal.util.RxThreadFactory;
import rx.internal.util.SubscriptionList;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public final class ComputationScheduler extends Scheduler implements SchedulerLifecycle {
    /**
     * Number of threads: the configured value if it is positive and not above the number of
     * available processors, otherwise the number of available processors.
     */
    public static final int MAX_THREADS;

    static {
        int intValue = Integer.getInteger("rx.scheduler.max-computation-threads", 0);
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Example with 8 processors: a setting of 0 or 16 gives 8, while a setting of 4 gives 4.
        MAX_THREADS = intValue <= 0 || intValue > availableProcessors ? availableProcessors : intValue;
    }

    public static final PoolRing NONE;

    /**
     * Fixed array of n pools; index counts handouts and only ever grows.
     */
    static final class PoolRing {
        public final int size;
        public final IdleThreadPool[] workers;
        public long index;

        public PoolRing(ThreadFactory factory, int n) {
            this.size = n;
            this.workers = new IdleThreadPool[n];
            for (int i = 0; i < n; i++) {
                this.workers[i] = new IdleThreadPool(factory);
            }
        }

        public IdleThreadPool next() {
            int n = this.size;
            if (n == 0) {
                return ComputationScheduler.SHUTDOWN_POOL;
            }
            // Round-robin: with n = 4 the fifth call sees index 4 and gets workers[0] again.
            return this.workers[(int) (this.index++ % n)];
        }

        public void shutdown2() {
            IdleThreadPool[] pools = this.workers;
            for (IdleThreadPool pool : pools) {
                pool.unsubscribe();
            }
        }
    }

    public final ThreadFactory threadFactory;
    public final AtomicReference<PoolRing> pool;

    public ComputationScheduler(ThreadFactory factory) {
        this.threadFactory = factory;
        this.pool = new AtomicReference<PoolRing>(NONE);
        // The reference is seeded with NONE so that the compareAndSet in start succeeds for this
        // first ring.
        start();
    }

    public Subscription scheduleDirect(Action0 action) {
        // The delay of -1 is not positive, so the pool runs the action without waiting; the
        // returned subscription is not tracked by any EventLoopWorker.
        return this.pool.get().next().scheduleActual(action, -1L, TimeUnit.NANOSECONDS);
    }

    @Override public Worker createWorker() {
        return new EventLoopWorker(this.pool.get().next());
    }

    @Override
    public void shutdown() {
        PoolRing curr;
        PoolRing next;
        // Retries until it swaps the current ring for NONE; if the reference already holds NONE
        // there is nothing left to stop.
        do {
            curr = this.pool.get();
            next = NONE;
            if (curr == next) {
                return;
            }
        } while (!this.pool.compareAndSet(curr, next));

        // Workers are stopped only after the swap, so new requests no longer reach this ring.
        curr.shutdown2();
    }

    @Override
    public void start() {
        PoolRing next = new PoolRing(this.threadFactory, MAX_THREADS);
        // If another ring is already installed, the newly built one is stopped instead, so its
        // workers are released.
        if (!this.pool.compareAndSet(NONE, next)) {
            next.shutdown2();
        }
    }

    /**
     * Worker bound to one pool; tasks holds immediate work, timedTasks delayed work, and allTasks
     * groups both so that one unsubscribe cancels everything.
     */
    static final class EventLoopWorker extends Scheduler.Worker {
        public final SubscriptionList tasks;
        public final CompositeSubscription timedTasks = new CompositeSubscription();
        public final SubscriptionList allTasks;
        public final IdleThreadPool pool;

        public EventLoopWorker(IdleThreadPool poolWorker) {
            this.tasks = new SubscriptionList();
            this.allTasks = new SubscriptionList(tasks, timedTasks);
            this.pool = poolWorker;
        }

        @Override
        public void unsubscribe() {
            allTasks.unsubscribe();
        }

        @Override 
        public boolean isUnsubscribed() {
            return allTasks.isUnsubscribed();
        }

        @Override 
        public Subscription schedule(Action0 action) {
            if (isUnsubscribed()) {
                return Subscriptions.empty();
            }
            // The unsubscribed check is repeated when the action runs, because the worker may be
            // unsubscribed while the action waits in the pool.
            return pool.scheduleActual(() -> {
                if (!isUnsubscribed()) {
                    action.call();
                }
            }, 0L, null, tasks);
        }

        @Override
        public Subscription schedule(Action0 action, long timeout, TimeUnit unit) {
            if (isUnsubscribed()) {
                return Subscriptions.empty();
            }
            return pool.scheduleActual(() -> {
                if (!isUnsubscribed()) {
                    action.call();
                }
            }, timeout, unit, timedTasks);
        }
    }

    /** Pool's SHUTDOWN worker. */
    public static final IdleThreadPool SHUTDOWN_POOL;

    static {
        // Unsubscribed right away; this is the pool an empty ring returns from next, as after
        // shutdown.
        SHUTDOWN_POOL = new IdleThreadPool(RxThreadFactory.NONE);
        SHUTDOWN_POOL.unsubscribe();

        // NONE is built here, after SHUTDOWN_POOL, with no workers and a null factory.
        NONE = new PoolRing(null, 0);
    }

    static final class IdleThreadPool extends NewThreadWorker {
        public IdleThreadPool(ThreadFactory factory) {
            super(factory);
        }
    }
}
