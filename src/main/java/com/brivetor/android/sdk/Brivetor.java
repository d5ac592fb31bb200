/*
 * Sends SDK requests through ApiClient and turns the raw response bytes into objects for a
 * BrivetorResponseHandler. handleRequest and doRequest each wrap the caller's handler in an
 * ApiResponseHandler. Bytes are decoded with the client's charset by getResponseString and parsed
 * by parseResponse. Only a non-null parse result reaches the caller's onSuccess, while parse
 * errors are rerouted into onFailure and from there to onError. handleRequest also records the
 * request URL in SdkSettings, where the session log later picks it up.
 */
package com.brivetor.android.sdk;

import android.util.Log;

import com.brivetor.android.sdk.http.ApiClient;
import com.brivetor.android.sdk.http.ApiResponseHandler;
import com.brivetor.android.sdk.http.RequestParams2;
import com.brivetor.android.sdk.model.GetDetailRequest;
import com.brivetor.android.sdk.model.PayRequest;
import com.brivetor.android.sdk.model.PayResponse;
import com.brivetor.android.sdk.model.BrivetorRequest;
import com.brivetor.android.sdk.model.BrivetorResponse;
import com.brivetor.android.sdk.model.BrivetorResponseHandler;
import com.brivetor.android.sdk.model.QueryPMRequest;
import com.brivetor.android.sdk.model.QueryRequest;
import com.brivetor.android.sdk.util.SdkSettings;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Static helpers for sending requests to the Brivetor API and parsing its responses.
 */
public class Brivetor {

    public static final String LOG_TAG = "Brivetor";

    public static String MERCHANT;

    /**
     * Appended to the fixed host by doRequest, so pay sends its request to the "create" path.
     */
    public static final String ACTION_PAY = "create";

    /**
     * Sends the pay request through doRequest with an adapter handler; only onStart and onError
     * are passed on to the caller's handler.
     */
    public static void pay(final PayRequest request, final BrivetorResponseHandler handler) {

            doRequest(ACTION_PAY, request, new BrivetorResponseHandler() {
                @Override
                public void onStart() {
                    handler.onStart();
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccess(BrivetorResponse payResponse) {
                    if (payResponse instanceof PayResponse) {
                        PayResponse response = (PayResponse) payResponse;
                            if (response.getRedirectUrl() != null) {
                            }
                    }
                }

                @Override
                public void onError(int statusCode, String responseString, Throwable throwable) {
                    handler.onError(statusCode, responseString, throwable);
                }
            });
    }


    public void query(QueryRequest query, BrivetorResponseHandler handler) {

    }

    public void queryPM(QueryPMRequest queryPM, BrivetorResponseHandler handler) {

    }

    /**
     * Builds the URL from the fixed host plus the action and sends the request's params. Unlike
     * handleRequest, the parsed object here only decides whether onSuccess fires, and the raw
     * response bytes are what go to BrivetorResponse.getResponse.
     */
    public static void doRequest(String action, final PayRequest request, final BrivetorResponseHandler handler) {
        String baseURL = "https://www.brivetor.com/"+action;
        ApiClient client = new ApiClient();
        ApiResponseHandler responseHandler = new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Object jsonResponse = null;
                try {
                    jsonResponse = Brivetor.parseResponse(responseBody,getCharset());
                } catch (JSONException e) {
                    // A JSON parse error goes through this adapter's own onFailure, so the caller
                    // gets onError; since jsonResponse then stays null, onSuccess is not called as
                    // well.
                    onFailure(statusCode, headers, responseBody, e);
                }
                if (jsonResponse != null) {
                    handler.onSuccess(BrivetorResponse.getResponse(request.getAction(), responseBody));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                String responseString = Brivetor.getResponseString(responseBody, getCharset());
                handler.onError(statusCode, responseString, error);
            }

            @Override
            public void onStart() {
                handler.onStart();
            }

            @Override
            public void onRetry(int retryNo) {

            }

            // Only logs each outgoing header's name and value.
            @Override
            public void setRequestHeaders(Header[] headers) {
                for (Header header1 : headers) {
                    Log.d("brivetor", "requestheader1:" + header1.getName()+":"+header1.getValue());
                }

            }
        };
        client.request(baseURL, request.getParam(), responseHandler);
    }

    /**
     * Issues a GET with no response handler, so the caller gets neither a result nor an error
     * back.
     */
    public static void get(String baseURL, RequestParams2 requestParams2) {
        ApiClient client = new ApiClient();
        Log.e("Brivetor","url"+baseURL);
        client.get(baseURL, requestParams2);
    }

    /**
     * Detail requests share the generic path, so their URL and action come from the request object
     * itself.
     */
    public static void getDetail(final GetDetailRequest request, final BrivetorResponseHandler handler) {
        handleRequest(request, handler);
    }

    /**
     * The request supplies its own URL, params and action, and the action string selects the
     * response type in BrivetorResponse.getResponse.
     */
    public static void handleRequest(final BrivetorRequest request,final BrivetorResponseHandler handler){
        ApiClient client = new ApiClient();
        String baseURL = request.getUrl();
        // Kept so the session log built when the activity's dialog is dismissed can report the
        // last URL requested.
        SdkSettings.setRequestUrl(baseURL);
        Log.e(LOG_TAG, "url= " + baseURL);
        // Logs only whether params exist, not their contents.
        Log.e(LOG_TAG, "Param= " + (request.getParam() == null ? "none" : "set"));
        client.request(baseURL, request.getParam(), new ApiResponseHandler() {
            @Override
            public void onStart() {
                Log.e(LOG_TAG, "handleRequest:onStart()");
                handler.onStart();
            }

            @Override
            public void onRetry(int retryNo) {
                Log.e(LOG_TAG, "handleRequest::onRetry()");

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.e(LOG_TAG,"handleRequest::onSuccess()");
                Object jsonResponse = null;
                try {
                    jsonResponse = Brivetor.parseResponse(responseBody,getCharset());
                } catch (JSONException e) {
                    Log.e(LOG_TAG,"response:"+ responseBody);
                    onFailure(statusCode, headers, responseBody, e);
                }
                if (jsonResponse != null) {
                    // Here the parsed value (JSON object, JSON array or plain string) is handed
                    // on, not the bytes.
                    handler.onSuccess(BrivetorResponse.getResponse(request.getAction(), jsonResponse));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.e(LOG_TAG,"handleRequest::onFailure()"+statusCode);
                handler.onError(statusCode, Brivetor.getResponseString(responseBody,getCharset()), error);
            }

            @Override
            public void onFinish() {
                Log.e(LOG_TAG, "handleRequest:onFinish()");
                handler.onFinish();
            }


        });
    }

    /**
     * Returns null for a null body, or when the charset cannot decode it. Otherwise, for example,
     * " [1,2] " yields a JSONArray and "OK\n" comes back as the string "OK". Malformed JSON such
     * as "{a" makes JSONTokener throw JSONException to the caller.
     */
    public static Object parseResponse(byte[] responseBody,String charset) throws JSONException {
        Object result = null;
        if (null == responseBody) {
            return null;
        }
        String jsonString = getResponseString(responseBody,charset);
        // Only text that starts like a JSON object or array is parsed; anything else is returned as the trimmed string
        if (jsonString != null) {
            jsonString = jsonString.trim();
            if (jsonString.startsWith("{") || jsonString.startsWith("[")) {
                result = new JSONTokener(jsonString).nextValue();
            }
        }
        if (result == null) {
            result = jsonString;
        }
        return result;
    }

    /**
     * A null array gives null, and an unsupported charset name is logged and also gives null. Only
     * the decoded length is logged, never the body.
     */
    public static String getResponseString(byte[] stringBytes,String chatset) {
        try {
            String responseString = stringBytes == null ? null : new String(stringBytes, chatset);
            Log.e(LOG_TAG, "response length=" + (responseString == null ? 0 : responseString.length()));
            return responseString;
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "Encoding response into string failed", e);
            return null;
        }
    }

}
