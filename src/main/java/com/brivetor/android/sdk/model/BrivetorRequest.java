package com.brivetor.android.sdk.model;

import android.content.Context;
import android.util.Log;

import com.brivetor.android.sdk.http.RequestParams;

import java.io.Serializable;

public class BrivetorRequest implements Serializable {

	public static final long serialVersionUID = 1504078460601618763L;

	public String mAPIKey;

	public String mSecretKey;

	public String mUserAgent;

	public String mMethod;

	public boolean mLiveMode = true;

	public String mSource;

	public BrivetorRequest() {
	}

	/**
	 * Copies only the keys, live mode and user agent. The method and source are not copied, so a
	 * copy must set its own method.
	 */
	public BrivetorRequest(BrivetorRequest req) {
		mAPIKey = req.getAPIKey();
		mSecretKey = req.getSecretKey();
		mLiveMode = req.isLiveMode();
		mUserAgent = req.getUserAgent();
	}

	/**
	 * Sets the API key and returns the current Request object.
	 *
	 * @param apiKey   API key
	 * @return this
	 */
	public BrivetorRequest setAPIKey(String apiKey) {
		mAPIKey = apiKey;
		return this;
	}

	/**
	 * @return   the API Key.
	 */
	public String getAPIKey() {
		return mAPIKey;
	}

	/**
	 * Sets the secret key and returns the current Request object.
	 *
	 * @param secretKey   Secret key
	 * @return this
	 */
	public BrivetorRequest setSecretKey(String secretKey) {
		mSecretKey = secretKey;
		return this;
	}

	/**
	 * @return   the secret key.
	 */
	public String getSecretKey() {
		return mSecretKey;
	}

	/**
	 * Sets the user agent of the user's device.
	 *
	 * @param userAgent   User agent of the user's device
	 */
	public void setUserAgent(String userAgent) {
		mUserAgent = userAgent;
	}

	/**
	 * @return   User agent of the user's device.
	 */
	public String getUserAgent() {
		return mUserAgent;
	}

	public void setMethod(String method) {
		mMethod = method;
	}

	/**
	 * Returns the API method appended to the base url, e.g. "pm/query".
	 * 
	 * @return   API method
	 */
	public String getMethod() {
		return mMethod;
	}

	/**
	 * Sets live mode (false uses the sandbox) and returns the current Request object.
	 *
	 * @param liveMode   false to use the sandbox.
	 * @return this
	 * By default, live mode is true
	 */
	public BrivetorRequest setLiveMode(boolean liveMode) {
		mLiveMode = liveMode;
		return this;
	}

	public boolean isLiveMode() {
		return mLiveMode;
	}

	/**
	 * QueryPMRequest gives "QueryPM". A class without "Request" in its name throws here.
	 */
	public String getAction() {
		String cls = this.getClass().getSimpleName();
		return cls.substring(0, cls.indexOf("Request"));
	}

	public String getUrl() {
		// Live mode selects the production base, otherwise the sandbox base. A null method is
		// appended as the text "null".
		return (isLiveMode() ? "https://www.brivetor.com/api/v1/" : "https://sandbox.brivetor.com/api/v1/") + getMethod();
	}

	/**
	 * Ignores both arguments and returns this unchanged.
	 */
	public BrivetorRequest set(String key, String source) {
		return this;
	}

	public boolean validate(Context context, String method) {

		return true;
	}
	
	/**
	 * Final, so every request builds its params this way. Subclasses extend prepareParams and must
	 * call super to keep user_agent and source.
	 */
	public final RequestParams getParam() {
		RequestParams params = new RequestParams();
		prepareParams(params);
		return params;
	}

	public void prepareParams(RequestParams params) {
	    Log.e("keyvalue","BrivetorRequest");
		params.put("user_agent", getUserAgent());
		// source is always "BrivetorSDK". mSource is never sent.
		params.put("source", "BrivetorSDK");
	}
}
