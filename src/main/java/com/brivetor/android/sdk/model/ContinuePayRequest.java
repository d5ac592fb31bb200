/*
 * Continues an existing payment: it copies a PayRequest, targets the "pay/" method plus a
 * transaction id, and signs with the API key, PM id and secret key. Set the transaction id once
 * after construction so that the id lands in the method path.
 */
package com.brivetor.android.sdk.model;

import android.content.Context;
import android.util.Log;

import com.brivetor.android.sdk.http.RequestParams;
import com.brivetor.android.sdk.util.StringUtils;

public class ContinuePayRequest extends PayRequest {

	public static final long serialVersionUID = 6521723757223996193L;

	public ContinuePayRequest(PayRequest request) {
		super(request);
		setMethod("pay/");
	}

	public String mTransactionId;

	/**
	 * Appends the id to whatever method is current, so after construction setTransactionId("T1")
	 * gives "pay/T1", and a second call appends again.
	 */
	public ContinuePayRequest setTransactionId(String transactionId) {
		this.mTransactionId = transactionId;
		setMethod(getMethod() + mTransactionId);
		return this;
	}

	public String getTransactionId() {
		return mTransactionId;
	}

	@Override
	public String getUrl() {
		// The host depends on live mode, and the method path is appended to it unchanged.
		return isLiveMode() ? "https://www.brivetor.com/" + getMethod()
				: "https://sandbox.brivetor.com/" + getMethod();
	}

	@Override
	public String getAction() {
		return "Pay";
	}

	@Override
	public boolean validate(Context context, String action) {
		// Only the API key and the payer email are required here.
		if (StringUtils.isAnyEmpty(new String[] { mAPIKey, mPayerEmail })) {
			return false;
		}

		return true;
	}

	@Override
	public void prepareParams(RequestParams params) {
		Log.e("keyvalue","ContinuePayRequest");
		super.prepareParams(params);
		params.put("api_key", mAPIKey);
		params.put("pm_id", getPMId());
		params.put("payer_ref", getPayerRef());
		params.put("payer_name", getPayerName());
		params.put("payer_email", getPayerEmail());
		// The signature covers the API key, PM id and secret key joined by "|", for example
		// "k|p|s", and is then hashed.
		String str = StringUtils.join("|", new String[] { mAPIKey, getPMId(), mSecretKey });
		String sig = StringUtils.hash(str);
		params.put("api_sig", sig);
		Log.v("Pay", "api_sig=" + sig);
	}
	
	@Override
	public BrivetorRequest set(String key, String value) {
		super.set(key,value);
		if ("payer_email"
				.compareToIgnoreCase(key) == 0) {
			setPayerEmail(value);
		} else if ("payer_ref"
				.compareToIgnoreCase(key) == 0) {
			setPayerRef(value);
		} else if ("payer_name"
				.compareToIgnoreCase(key) == 0) {
			setPayerName(value);
		}
		return this;
	}
}
