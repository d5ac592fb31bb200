// Stand-in for the Kochava attribution tracker v3 (not served): events are kept in memory only,
// nothing is sent anywhere.
package com.kochava.base;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    public static final List<Event> sent = new ArrayList<>();

    public static synchronized void sendEvent(Event event) {
        sent.add(event);
    }

    public static void sendEvent(String name, String data) {
        sendEvent(new Event(name).addCustom(null));
    }

    public static class Event {
        public final int type;
        public String name;
        public double price;
        public String currency;
        public String orderId;
        public final List<JSONObject> custom = new ArrayList<>();

        public Event(int type) {
            this.type = type;
        }

        public Event(String name) {
            this.type = 0;
            this.name = name;
        }

        public Event setName(String name) {
            this.name = name;
            return this;
        }

        public Event setPrice(double price) {
            this.price = price;
            return this;
        }

        public Event setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Event setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Event addCustom(JSONObject object) {
            if (object != null) {
                custom.add(object);
            }
            return this;
        }
    }
}
