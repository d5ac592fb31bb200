// Stand-in for the Brivetor SDK's query parameters of a GET (not served).
package com.brivetor.android.sdk.http;

public class RequestParams2 extends RequestParams {
}
