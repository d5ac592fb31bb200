package com.brivetor.android.sdk.model;

import android.util.Log;

import com.brivetor.android.sdk.http.RequestParams;
import com.brivetor.android.sdk.util.StringUtils;

/**
 * Fetches the payment-method list at "pm", taking its settings from an existing PayRequest.
 */
public class GetPmListRequest extends BrivetorRequest {

	public String mCountryCode = "";

	public GetPmListRequest setCountryCode(String mCountryCode) {
		this.mCountryCode = mCountryCode;
		return this;
	}

	public GetPmListRequest(PayRequest payReq) {
		super(payReq);
		setMethod("pm");
	}

	/**
	 * Set the API key for this request
	 * 
	 * @param apiKey
	 *            the API key
	 * @return This object, so that callers can chain calls.
	 */
	public GetPmListRequest setAPIKey(String apiKey) {
		this.mAPIKey = apiKey;
		return this;
	}

	/**
	 * Set the secret key for this request
	 * 
	 * @param secretKey
	 *            the secret key
	 * @return This object, so that callers can chain calls.
	 */
	public GetPmListRequest setSecretKey(String secretKey) {
		this.mSecretKey = secretKey;
		return this;
	}

	@Override
	public void prepareParams(RequestParams params) {
		Log.e("keyvalue","GetPmListRequest");
		super.prepareParams(params);
		params.put("api_key", mAPIKey);

		// Signs the literal "pm" rather than getMethod(), giving apiKey|pm|secretKey. Renaming the
		// method therefore does not change the signed string.
		String str = StringUtils.join("|", new String[] { mAPIKey, "pm", mSecretKey });
		String sig = StringUtils.hash(str);
		params.put("api_sig", sig);
	}
}
