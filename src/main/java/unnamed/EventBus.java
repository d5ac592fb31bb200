/*
 * Process-wide event bus. Subscriptions are kept per event key; posting puts the event's key
 * (class plus tag) on a per-thread queue and drains it at once, expanding each key through a
 * cached type resolver and handing the event to every matching subscription's poster, chosen by
 * its thread mode. Register, unregister and clear2 synchronize on the bus; posting does not.
 */
package unnamed;

import com.teltavik.reader.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    /**
     * A concurrent map of copy-on-write lists lets posting iterate a snapshot while other threads
     * register or unregister.
     */
    public final Map<EventKey, CopyOnWriteArrayList<EventSubscription>> subscriptionsByEventType = new ConcurrentHashMap<>();
    public List<EventKey> stickyEventTypes;
    /**
     * Each thread has its own pending-key queue, so posts from different threads never share a
     * queue.
     */
    public ThreadLocal<Queue<EventKey>> eventQueue;
    public Dispatcher dispatcher;
    public SubscriberRegistry registry;
    /**
     * Volatile so the unlocked read in getDefault sees a fully built instance.
     */
    public static volatile EventBus instance;
    public ArrayList<Object> stickyEvents;
    public EventBus() {
        this.stickyEventTypes = Collections.synchronizedList(new LinkedList<EventKey>());
        this.eventQueue = new PendingQueueThreadLocal(this);
        this.dispatcher = new Dispatcher();
        this.registry = new SubscriberRegistry(subscriptionsByEventType);
        stickyEvents =new ArrayList<>();
    }

    private class Dispatcher {
        public EventPoster defaultPoster = new MainThreadPoster();
        public EventPoster postPoster = new PostPoster();
        public EventPoster asyncPoster = new AsyncPoster();
        public Map<EventKey, List<EventKey>> eventTypesCache = new ConcurrentHashMap<EventKey, List<EventKey>>();
        public ItemExpander eventTypeFinder = new TypeHierarchyResolver();

        public Dispatcher() {
        }

        /**
         * Posts the same event object for every key queued on the calling thread until that queue
         * is empty.
         */
        public void drainQueue(Object event) {
            Queue<EventKey> queue = EventBus.this.eventQueue.get();

            while(queue.size() > 0) {
                postEvent(queue.poll(), event);
            }

        }

        /**
         * ASYNC and POST map to their own posters; any other mode, including null, uses the
         * main-thread poster.
         */
        public final EventPoster getPoster(ThreadMode threadMode) {
            if (threadMode == ThreadMode.ASYNC) {
                return this.asyncPoster;
            } else {
                return threadMode == ThreadMode.POST ? this.postPoster : this.defaultPoster;
            }
        }

        /**
         * The type finder runs once per key; later posts with the same key reuse the cached list.
         */
        public final List<EventKey> lookupEventTypes(EventKey eventKey, Object event) {
            List eventTypes;
            if (this.eventTypesCache.containsKey(eventKey)) {
                eventTypes = (List)this.eventTypesCache.get(eventKey);
            } else {
                eventTypes = this.eventTypeFinder.expand(eventKey, event);
                this.eventTypesCache.put(eventKey, eventTypes);
            }

            return eventTypes == null ? new ArrayList() : eventTypes;
        }
        public final void postEvent(EventKey eventKey, Object event) {
            Iterator iterator = this.lookupEventTypes(eventKey, event).iterator();

            while(iterator.hasNext()) {
                EventKey eventType = (EventKey)iterator.next();
                this.postToSubscriptions(eventType, event);
            }

        }
        /**
         * An event type with no subscriptions is skipped without error.
         */
        public final void postToSubscriptions(EventKey eventType, Object event) {
            List subscriptions = (List) getSubscriptionsByEventType(EventBus.this).get(eventType);
            if (subscriptions == null) {
                return;
            }
            Iterator iterator = subscriptions.iterator();

            while(iterator.hasNext()) {
                EventSubscription subscription = (EventSubscription)iterator.next();
                subscription.method.getName();
                this.getPoster(subscription.threadMode).onResult(subscription, event);
            }


        }
    }
    public static Map getSubscriptionsByEventType(EventBus eventBus) {
        return eventBus.subscriptionsByEventType;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static EventBus getDefault() {
        if (instance == null) {
            synchronized(EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }

        return instance;
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }

        // The subscriber object itself is also dropped from the sticky-event list.
        synchronized(this) {
            this.registry.unregister(subscriber);
            this.removeStickyEvent(subscriber);
        }
    }
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }

        try {
            synchronized(this) {
                this.registry.registerSubscriber(subscriber,false);
            }
        } finally {
            return;
        }
    }
    /**
     * Wraps the event's class and tag as a key; a null event or any dispatch error ends in the
     * empty catch.
     */
    public void postWithTag(Object event,String tag) {
        try {
            ((Queue)this.eventQueue.get()).offer(new EventKey(event.getClass(),tag));
            this.dispatcher.drainQueue(event);
        }
        catch (Throwable e) {

        }
    }
    /**
     * Only the calling thread's pending queue is cleared; queues of other threads stay as they
     * are.
     */
    public synchronized void clear2() {
        this.eventQueue.get().clear();
        subscriptionsByEventType.clear();
        stickyEvents.clear();
    }

    public final void removeStickyEvent(Object event) {
        this.stickyEvents.remove(event);
    }
}
