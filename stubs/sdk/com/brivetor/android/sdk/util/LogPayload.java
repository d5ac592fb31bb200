// Stand-in for the Brivetor SDK's log batch (not served).
package com.brivetor.android.sdk.util;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogPayload {
    public final JSONArray events = new JSONArray();

    public void addEvent(JSONObject event) {
        events.put(event);
    }
}
