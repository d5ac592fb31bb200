// Stand-in for the Brivetor SDK's session log event builder (not served).
package com.brivetor.android.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogEventBuilder {
    public final String apiKey;

    public LogEventBuilder(String apiKey) {
        this.apiKey = apiKey;
    }

    public JSONObject build(String source, String name, JSONObject item) {
        JSONObject event = new JSONObject();
        try {
            event.put("source", source);
            event.put("name", name);
            event.put("time", System.currentTimeMillis());
            event.put("item", item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }
}
