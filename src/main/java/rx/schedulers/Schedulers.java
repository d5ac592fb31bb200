package rx.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.internal.schedulers.ExecutorScheduler;
import rx.internal.schedulers.GenericScheduledExecutorService;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.internal.schedulers.TrampolineScheduler;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

/**
 * Holds the computation, I/O and new-thread schedulers, created together once per shared instance.
 */
public final class Schedulers {
    // Static Methods
    /**
     * Creates and returns a {@code Scheduler} that schedules work on an existing {@code Executor}.
     *
     * @param executor
     *            the {@code Executor} to use
     * @return the new {@code Scheduler} wrapping {@code executor}
     */
    public static Scheduler from(Executor executor) {
        return new ExecutorScheduler(executor);
    }
    /**
     * Retrieves the I/O {@code Scheduler} of the shared instance, passed through the hook.
     *
     * @return the {@code Scheduler} instance
     */
    public static Scheduler io() {
        // The field is passed through RxJavaHooks.onIOScheduler, so the result may differ from the stored
        // scheduler.
        return RxJavaHooks.onIOScheduler(O000000o().O00000o0);
    }
    /**
     * Retrieves the new-thread {@code Scheduler} of the shared instance, passed through the hook.
     *
     * @return the {@code Scheduler} instance
     */
    public static Scheduler newThread() {
        return RxJavaHooks.onNewThreadScheduler(O000000o().O00000o);
    }
    /**
     * Retrieves the computation {@code Scheduler} of the shared instance, passed through the hook.
     *
     * @return the {@code Scheduler} instance
     */
    public static Scheduler computation() {
        return RxJavaHooks.onComputationScheduler(O000000o().O00000Oo);
    }
    // Static Fields
    // The static instance to work with
    public static final AtomicReference<Schedulers> O000000o
    = new AtomicReference<Schedulers>();
    /**
     * Returns the immediate {@code Scheduler}.
     *
     * @return the {@code Scheduler} instance
     */
    public static Scheduler immediate() {
        return rx.internal.schedulers.ImmediateScheduler.INSTANCE;
    }
    /**
     * Returns the trampoline {@code Scheduler}.
     *
     * @return the {@code Scheduler} instance
     */
    public static Scheduler trampoline() {
        return TrampolineScheduler.INSTANCE;
    }
    /**
     * Creates and returns a {@link TestScheduler}, which is useful for debugging. It allows you to test
     * schedules of events by manually advancing the clock at whatever pace you choose.
     *
     * @return the {@code Scheduler} instance
     */
    public static TestScheduler test() {
        return new TestScheduler();
    }
    /**
     * Resets the {@code Scheduler}s state to the initial state.
     */
    public static void reset() {
        // Detaching the instance before stopping it means the next accessor call builds a fresh
        // one and looks up the hooks again.
        Schedulers s = O000000o.getAndSet(null);
        if (s != null) {
            s.O00000Oo();
        }
    }
    /**
     * Shuts down all standard Scheduler instances and the shared pool backing them.
     * <p>
     * You will need to call {@link #start()} to reuse the Schedulers afterwards.
     */
    public static void shutdown() {
        // Obtains the shared instance, creating it if needed, then stops its schedulers before the
        // shared pool.
        Schedulers s = O000000o();
        s.O00000Oo();
        synchronized (s) {
            GenericScheduledExecutorService.INSTANCE.shutdown();
        }
    }
    /**
     * Starts all standard Scheduler instances again and restarts the shared pool.
     */
    public static void start() {
        Schedulers s = O000000o();
        s.O00000o0();
        synchronized (s) {
            GenericScheduledExecutorService.INSTANCE.start();
        }
    }
    // Instance Fields
    public final Scheduler O00000Oo;
    public final Scheduler O00000o0;
    public final Scheduler O00000o;
    public Schedulers() {
        // lookup the hooks
        RxJavaSchedulersHook hook = RxJavaPlugins.getInstance().getSchedulersHook();
        // todo is there a better condition check
        Scheduler c = hook.getComputationScheduler();
        // A non-null scheduler from the hook replaces the default; null falls back to the
        // RxJavaSchedulersHook default. The same rule applies to all three.
        if (c != null) {
            O00000Oo = c;
        } else {
            O00000Oo = RxJavaSchedulersHook.createComputationScheduler();
        }
        c = hook.getIOScheduler();
        if (c != null) {
            O00000o0 = c;
        } else {
            O00000o0 = RxJavaSchedulersHook.createIoScheduler();
        }
        c = hook.getNewThreadScheduler();
        if (c != null) {
            O00000o = c;
        } else {
            O00000o = RxJavaSchedulersHook.createNewThreadScheduler();
        }
    }
    // Access Methods
    /**
     * Returns the shared instance of the {@code Schedulers}, creating it if needed.
     *
     * @return the {@code Schedulers} instance
     */
    public static Schedulers O000000o() {
        // Lazy creation without a lock: several threads may each build an instance, but only the
        // compare-and-set winner is published.
        for (;;) {
            Schedulers s = O000000o.get();
            if (s != null) {
                return s;
            }
            s = new Schedulers();
            if (O000000o.compareAndSet(null, s)) {
                return s;
            }
            // The losing instance is shut down so its schedulers do not keep running, then the
            // loop rereads the winner.
            s.O00000Oo();
        }
    }
    /**
     * Only SchedulerLifecycle schedulers are stopped; schedulers of other types from a hook are left running.
     * Synchronized so stop and start on one instance do not interleave.
     */
    public synchronized void O00000Oo() {
        if (O00000Oo instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) O00000Oo).shutdown();
        }
        if (O00000o0 instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) O00000o0).shutdown();
        }
        if (O00000o instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) O00000o).shutdown();
        }
    }
    public synchronized void O00000o0() {
        if (O00000Oo instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) O00000Oo).start();
        }
        if (O00000o0 instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) O00000o0).start();
        }
        if (O00000o instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) O00000o).start();
        }
    }
}
