package com.brivetor.android.sdk.model;

import android.util.Log;

import com.brivetor.android.sdk.http.RequestParams;
import com.brivetor.android.sdk.util.StringUtils;

/**
 * Looks up one payment by transaction id, order id or both, at "payment/getDetail".
 */
public class GetDetailRequest extends BrivetorRequest {

	public static final long serialVersionUID = 3509803164306370338L;

	public GetDetailRequest() {
		setMethod("payment/getDetail");
	}

	/**
	 * Defaults to empty rather than null, so an unset id still takes its place in the params and
	 * the signed string.
	 */
	public String mTransactionId = "";

	public GetDetailRequest setTransactionId(String mTransactionId) {
		this.mTransactionId = mTransactionId;
		return this;
	}

	public String mOrderId = "";

	public GetDetailRequest setOrderId(String mOrderId) {
		this.mOrderId = mOrderId;
		return this;
	}

	/**
	 * Set the API key for this request
	 * 
	 * @param apiKey
	 *            the API key
	 * @return This object, so that callers can chain calls.
	 */
	public GetDetailRequest setAPIKey(String apiKey) {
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
	public GetDetailRequest setSecretKey(String secretKey) {
		this.mSecretKey = secretKey;
		return this;
	}

	/**
	 * Set the live mode for this request
	 * 
	 * @param isLiveMode
	 *            true - run in production environment. false - run in sandbox
	 *            environment
	 * @return This object, so that callers can chain calls.
	 */
	public GetDetailRequest setLiveMode(boolean isLiveMode) {
		this.mLiveMode = isLiveMode;
		return this;
	}

	@Override
	public void prepareParams(RequestParams params) {
		Log.e("keyvalue","GetDetailRequest");
		super.prepareParams(params);
		params.put("api_key", mAPIKey);
		params.put("transaction_id", mTransactionId);
		params.put("order_id", mOrderId);

		// The signature order is fixed as apiKey|transactionId|orderId|secretKey. With only an
		// order id set, the second segment is empty.
		String str = StringUtils.join("|", new String[] { mAPIKey, mTransactionId, mOrderId,
				mSecretKey });
		String sig = StringUtils.hash(str);
		params.put("api_sig", sig);
		Log.v("GetDetail", "api_sig=" + sig);
	}
}
