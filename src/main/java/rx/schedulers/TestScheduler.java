package rx.schedulers;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.internal.schedulers.SchedulePeriodicHelper;
import rx.subscriptions.BooleanSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Runs actions only when the virtual clock is advanced or triggerActions is called, never on its
 * own.
 */
public class TestScheduler extends Scheduler {
    // Static Fields
    // use an increasing sequence to break the time tie for actions (similar to stable sorting)
    public static long O000000o;
    // Static Inner Classes
    /**
     * TimedAction allows to order scheduled actions by time.
     */
    public static final class O00000o0 {
        // Instance Fields
        public final Action0 O00000Oo;
        // Static Methods
        public static long O000000o(O00000o0 o) {
            // Exposes the creation sequence number that the comparator uses to break ties.
            return o.O00000o;
        }
        public final Scheduler.Worker O00000o0;
        // Instance Methods
        @Override
        public String toString() {
            return String.format("TimedAction(time = %d, action = %s)", O000000o, O00000Oo.toString());
        }
        /**
         * Taken from the static counter when the action is created, so actions with equal times
         * run in creation order.
         */
        public final long O00000o = TestScheduler.O000000o++;
        public final long O000000o;
        // Constructors
        /**
         * Constructor that handles time ordering.
         *
         * @param worker
         *            the inner worker class
         * @param time
         *            execution time of the event
         * @param action
         *            action to execute
         */
        public O00000o0(Scheduler.Worker worker, long time, Action0 action) {
            this.O000000o = time;
            this.O00000Oo = action;
            this.O00000o0 = worker;
        }
    }
    static final class O000000o implements Comparator<O00000o0> {
        // Instance Fields
        @Override
        public int compare(O00000o0 ta1, O00000o0 ta2) {
            if (ta1.O000000o == ta2.O000000o) {
                // Equal times fall back to the sequence, giving first-in, first-out order at the
                // same instant.
                return O00000o0.O000000o(ta1) < O00000o0.O000000o(ta2) ? -1 : O00000o0.O000000o(ta1) > O00000o0.O000000o(ta2) ? 1 : 0;
            }
            return ta1.O000000o < ta2.O000000o ? -1 : ta1.O000000o > ta2.O000000o ? 1 : 0;
        }
    }
    public final class O00000Oo extends Scheduler.Worker implements SchedulePeriodicHelper.NowNanoSupplier {
        // Instance Fields
        public final BooleanSubscription O000000o = new BooleanSubscription();
        // Instance Methods
        @Override
        public long nowNanos() {
            // The worker's clock is raw nanoseconds, unlike now(), which reports milliseconds.
            return O00000o0_3;
        }
        @Override
        public long now() {
            return TestScheduler.this.now();
        }
        @Override
        public Subscription schedulePeriodically(Action0 action, long interval, long delay, TimeUnit unit) {
            // Periodic scheduling goes to SchedulePeriodicHelper, with this worker passed as both worker and
            // callback.
            return SchedulePeriodicHelper.schedulePeriodically(this, action, interval, delay, unit, this);
        }
        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            // Due time is absolute nanoseconds. With the clock at 1_000_000 ns and a 5 ms delay,
            // the action is due at 6_000_000.
            O00000o0 timedAction = new O00000o0(this, O00000o0_3 + unit.toNanos(delayTime), action);
            TestScheduler.this.O00000Oo.add(timedAction);
            return Subscriptions.create(() -> TestScheduler.this.O00000Oo.remove(timedAction));
        }
        @Override
        public Subscription schedule(Action0 action) {
            // Time 0 sorts before any positive due time, so these actions run first on the next
            // trigger and do not move the clock.
            O00000o0 timedAction = new O00000o0(this, 0, action);
            TestScheduler.this.O00000Oo.add(timedAction);
            return Subscriptions.create(() -> TestScheduler.this.O00000Oo.remove(timedAction));
        }
        @Override
        public boolean isUnsubscribed() {
            return O000000o.isUnsubscribed();
        }
        @Override
        public void unsubscribe() {
            O000000o.unsubscribe();
        }
    }
    // Instance Fields
    // Queue that will store the events in chronologic order
    public final Queue<O00000o0> O00000Oo = new PriorityQueue<O00000o0>(11, new TestScheduler.O000000o());
    // virtual time
    public long O00000o0_3;
    // Instance Methods
    public final void O000000o(long targetTimeInNanos) {
        // Runs every action due at or before the target, in order. An action scheduled during the
        // pass still runs in this pass if it is due.
        while (!O00000Oo.isEmpty()) {
            O00000o0 current = O00000Oo.peek();
            if (current.O000000o > targetTimeInNanos) {
                break;
            }
            // if scheduled time is 0 (immediate) use current virtual time
            O00000o0_3 = current.O000000o == 0 ? O00000o0_3 : current.O000000o;
            // Removed before running, so an action that schedules more work does not find itself
            // at the head.
            O00000Oo.remove();
            //Only execute if not unsubscribed
            if (!current.O00000o0.isUnsubscribed()) {
                current.O00000Oo.call();
            }
        }
        // The clock ends at the target even if the queue emptied earlier. A target earlier than
        // the clock moves the clock back.
        O00000o0_3 = targetTimeInNanos;
    }
    /**
     * Moves the Scheduler's clock forward by a specified amount of time.
     *
     * @param delayTime
     *            the amount of time to move the Scheduler's clock forward
     * @param unit
     *            the {@link TimeUnit} in which {@code delayTime} is expressed
     */
    public void advanceTimeBy(long delayTime, TimeUnit unit) {
        // Relative to the current clock. At 2 s, advancing by 3 s targets 5_000_000_000 ns.
        advanceTimeTo(O00000o0_3 + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
    }
    /**
     * Moves the Scheduler's clock to a particular moment in time.
     *
     * @param delayTime
     *            the point in time to move the Scheduler's clock to
     * @param unit
     *            the units of time that {@code delayTime} is expressed in
     */
    public void advanceTimeTo(long delayTime, TimeUnit unit) {
        long targetTime = unit.toNanos(delayTime);
        O000000o(targetTime);
    }
    @Override
    public Scheduler.Worker createWorker() {
        return new O00000Oo();
    }
    @Override
    public long now() {
        // Converting nanoseconds to milliseconds truncates, so 1_999_999 ns reads as 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(O00000o0_3);
    }
    /**
     * Triggers actions that have a scheduled time before or at the
     * current scheduler time.
     */
    public void triggerActions() {
        O000000o(O00000o0_3);
    }
}
