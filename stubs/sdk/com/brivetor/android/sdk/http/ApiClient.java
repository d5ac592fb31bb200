// Stand-in for the Brivetor SDK's HTTP client (not served). The payment provider is not reached:
// a request fails as unreachable (nothing is paid) unless a test's own call to answer() gave the
// reply for a URL ending. Replies arrive on the main looper.
package com.brivetor.android.sdk.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ApiClient {
    public static final Map<String, String> answers = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Test hook: requests whose URL ends with urlEnd get this JSON reply. */
    public static synchronized void answer(String urlEnd, String json) {
        answers.put(urlEnd, json);
    }

    public void request(String url, RequestParams params, ApiResponseHandler responseHandler) {
        responseHandler.onStart();
        String reply = null;
        synchronized (ApiClient.class) {
            for (Map.Entry<String, String> entry : answers.entrySet()) {
                if (url != null && url.endsWith(entry.getKey())) {
                    reply = entry.getValue();
                }
            }
        }
        final String body = reply;
        handler.post(() -> {
            if (body != null) {
                responseHandler.onSuccess(200, new Header[0], body.getBytes(StandardCharsets.UTF_8));
            } else {
                responseHandler.onFailure(503, new Header[0], null, new IOException("payment provider not reachable"));
            }
            responseHandler.onFinish();
        });
    }

    public void post(String url, ApiResponseHandler responseHandler) {
        request(url, new RequestParams(), responseHandler);
    }

    public void get(String url, RequestParams2 params) {
    }

    public void cancelAllRequests(boolean mayInterrupt) {
        handler.removeCallbacksAndMessages(null);
    }
}
