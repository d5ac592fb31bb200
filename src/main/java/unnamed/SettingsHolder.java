/*
 * Serializable container of EPUB resources: a registry of known resources, a queue of pending
 * ones, a fallback sequence, an item list, a policy, and start, end and last markers. addEvent and
 * setLastEvent both register a resource by href before storing it, and getNextEvent prefers the
 * queue head, falling back to the sequence's first resource when that head is null.
 */
package unnamed;

import java.io.Serializable;

 public class SettingsHolder implements Serializable {
    public static final long serialVersionUID = 2068355170895770100L;
    public EpubResource startEvent;
    public EpubResource endEvent;
    public EpubResource lastEvent;


    public ResourceRegistry cache;

    public Policy policy;

    public ResourceSequence factory;

    public ItemList counter;

    public ResourceQueue queue;

    /**
     * Every collection starts non-null, so addEvent and getNextEvent work without setup unless a
     * setter later stores null.
     */
    public SettingsHolder() {
        this.cache = new ResourceRegistry();
        this.policy = new Policy();
        this.factory = new ResourceSequence();
        this.counter = new ItemList();
        this.queue = new ResourceQueue();
    }



    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    /**
     * A null event is ignored. A resource whose href is already registered is not added to the
     * registry again, but it is still passed to the queue.
     */
    public void addEvent(EpubResource event) {
        if (event == null) {
            return;
        }

        if (!this.cache.containsKey(event.getHref())) {
            this.cache.add(event);
        }

        this.queue.add(event);
    }

    public ResourceSequence getFactory() {
        return factory;
    }

    public ResourceRegistry getCache() {
        return cache;
    }

    public ItemList getCounter() {
        return counter;
    }

    public void setCache(ResourceRegistry cache) {
        this.cache = cache;
    }

    public void setStartEvent(EpubResource startEvent) {
        this.startEvent = startEvent;
    }

    public void setEndEvent(EpubResource endEvent) {
        this.endEvent = endEvent;
    }

    public void setFactory(ResourceSequence factory) {
        this.factory = factory;
    }

    public void setCounter(ItemList counter) {
        this.counter = counter;
    }

    public ResourceQueue getQueue() {
        return queue;
    }

    public EpubResource getNextEvent() {
        EpubResource event = this.queue.getFirst();
        return event == null ? this.factory.getResource(0) : event;
    }

    public void setLastEvent(EpubResource lastEvent) {
        if (lastEvent == null) {
            return;
        }
        if (!this.cache.containsKey(lastEvent.getHref())) {
            this.cache.add(lastEvent);
        }
        this.lastEvent = lastEvent ;
    }
}
