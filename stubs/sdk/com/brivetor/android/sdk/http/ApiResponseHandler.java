// Stand-in for the Brivetor SDK's response handler (not served; async-http style callbacks).
package com.brivetor.android.sdk.http;

import org.apache.http.Header;

public abstract class ApiResponseHandler {
    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onRetry(int retryNo) {
    }

    public void setRequestHeaders(Header[] headers) {
    }

    public String getCharset() {
        return "UTF-8";
    }
}
