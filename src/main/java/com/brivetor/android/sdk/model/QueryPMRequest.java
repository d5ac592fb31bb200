/*
 * Builds the pm/query request for the payment methods of a country and type. The constructor sets
 * the method, and validate requires all four fields. prepareParams adds the base parameters, then
 * the fields, then a signature over them.
 */
package com.brivetor.android.sdk.model;

import android.content.Context;
import android.util.Log;

import com.brivetor.android.sdk.http.RequestParams;
import com.brivetor.android.sdk.util.StringUtils;

/**
 * Queries the payment methods available for a country and payment method type.
 */
public class QueryPMRequest extends BrivetorRequest{

	/*
	 *	Debit card
	 */
	public static final String PMTYPE_DEBITCARD = "debitcard";
	
	/*
	 *	Credit card
	 */
	public static final String PMTYPE_CREDITCARD = "creditcard";
	
	/*
	 *	Payments with online banking
	 */
	public static final String PMTYPE_ONLINEBANKING = "onlinebanking";
	
	/*
	 *	Cash payments
	 */
	public static final String PMTYPE_CASH = "cash";
	
	/*
	 *	prepaid payment
	 */
	public static final String PMTYPE_PREPAID = "prepaid";
	
	/*
	 *	Payments with e-wallet
	 */
	public static final String PMTYPE_EWALLET = "e-wallet";
	
	/*
	 *	mobile sms
	 */
	public static final String PMTYPE_MOBILESMS = "mobilesms";
	
	/*
	 *	mobile call
	 */
	public static final String PMTYPE_MOBILECALL = "mobilecall";

	
	/*
	 *	bank transfer
	 */
	public static final String PMTYPE_BANKTRANSFER = "banktransfer";

	public static final long serialVersionUID = 1L;

	/**
	 * This field differs from the inherited mAPIKey by case, so setAPIKey does not fill it. The
	 * mSecretKey below hides the base field in the same way, so setSecretKey does not fill it
	 * either.
	 */
	public String mAPIkey;

	public String mCountry;

	public String mPMType;

	public String mSecretKey;

	public QueryPMRequest () {
		super();
		// getUrl appends this method to the live or sandbox base URL.
		setMethod("pm/query");
	}
    
	@Override
	public void prepareParams(RequestParams params) {
	    Log.e("keyvalue", "QueryPMRequest");
		// The base class adds user_agent and source first.
		super.prepareParams(params);

		params.put("api_key", mAPIkey);
		params.put("country", mCountry);
		params.put("pm_type", mPMType);
		// The signature hashes the four values joined with "|", in the order
		// key|country|type|secret. The secret is used only inside this hash and never goes into
		// the parameters on its own.
		params.put("api_sig", StringUtils.hash(StringUtils.join("|", new String[] {mAPIkey, mCountry, mPMType, mSecretKey})));
	}
	
	@Override
	public boolean validate(Context context, String method) {
		// Fails if any of the four, including the secret, is empty by StringUtils.hasEmpty;
		// context and method are not used.
		return !StringUtils.hasEmpty(new String[] {mAPIkey, mCountry, mPMType, mSecretKey});
	}
}
