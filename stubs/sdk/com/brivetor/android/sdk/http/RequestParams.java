// Stand-in for the Brivetor SDK's request parameters (not served; an async-http style form).
package com.brivetor.android.sdk.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
