// Stand-in for the Kochava tracker (com.kochava.base, not served): analytics are not rebuilt;
// events are built as the app asks and only written to the log.
package com.kochava.base;

import android.util.Log;

import org.json.JSONObject;

public final class Tracker {
    private static final String TAG = "Tracker";

    private Tracker() {}

    public static void sendEvent(Event event) {
        Log.d(TAG, "event " + event.type + " " + event.data);
    }

    public static void sendEvent(String name, String data) {
        Log.d(TAG, "event " + name + " " + data);
    }

    public static final class Event {
        private final String type;
        private final JSONObject data = new JSONObject();

        /** A standard event by its type number (e.g. 6 purchase). */
        public Event(int standardType) {
            type = String.valueOf(standardType);
        }

        /** A custom event by name. */
        public Event(String customName) {
            type = customName;
        }

        public Event setName(String name) {
            return put("name", name);
        }

        public Event setPrice(double price) {
            return put("price", price);
        }

        public Event setCurrency(String currency) {
            return put("currency", currency);
        }

        public Event setOrderId(String orderId) {
            return put("order_id", orderId);
        }

        public Event addCustom(JSONObject custom) {
            for (java.util.Iterator<String> keys = custom.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, custom.opt(key));
            }
            return this;
        }

        private Event put(String key, Object value) {
            try {
                data.put(key, value);
            } catch (org.json.JSONException ignored) {
                // a NaN or infinite price is left out
            }
            return this;
        }
    }
}
