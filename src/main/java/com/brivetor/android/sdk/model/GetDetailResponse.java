/*
 * Reads the "transaction" object of a detail response into string fields plus an integer creation
 * value, and exposes them through getters. getState turns the state string into a number through
 * the inherited translateState.
 */
package com.brivetor.android.sdk.model;

import org.json.JSONObject;

public class GetDetailResponse extends BrivetorResponse {

	public static final long serialVersionUID = -1043565623643609921L;

	public String mTransactionId;

	public String mPMId;

	public String mAmount;

	public String mCurrency;

	public String mOrderId;

	public String mPaid;

	public String mNet;

	public String mState;

	public String mSubTrackId;

	public String mDescription;

	public int mCreated;

	public GetDetailResponse(JSONObject jo) {
		super(jo);
		// When "transaction" is absent, every string field stays null and mCreated stays 0. When
		// it is present, a missing key gives "" through optString, or 0 through optInt for
		// "created".
		JSONObject transaction = jo.optJSONObject("transaction");
		if (transaction != null) {
			this.mTransactionId = transaction.optString("transaction_id");
			this.mPMId = transaction.optString("pm_id");
			this.mAmount = transaction.optString("amount");
			this.mCurrency = transaction.optString("currency");
			this.mOrderId = transaction.optString("order_id");
			this.mPaid = transaction.optString("paid");
			this.mNet = transaction.optString("net");
			this.mState = transaction.optString("state");
			this.mSubTrackId = transaction.optString("sub_track_id");
			this.mDescription = transaction.optString("description");
			this.mCreated = transaction.optInt("created");
		}
	}

	public String getTransactionId() {
		return this.mTransactionId;
	}

	public String getPMId() {
		return this.mPMId;
	}

	public String getAmount() {
		return this.mAmount;
	}

	public String getCurrency() {
		return this.mCurrency;
	}

	public String getOrderId() {
		return this.mOrderId;
	}

	public String getPaid() {
		return this.mPaid;
	}

	public String getNet() {
		return this.mNet;
	}

	public String getStateStr() {
		return mState;
	}

	/**
	 * The raw state text is kept in mState, and the numeric form is worked out again on each call.
	 */
	public int getState() {
		return translateState(mState);
	}

	public String getSubTrackId() {
		return this.mSubTrackId;
	}

	/**
	 * Returns the transaction's own description and overrides the parent's getter.
	 */
	@Override
	public String getDescription() {
		return this.mDescription;
	}

	public int getCreated() {
		return this.mCreated;
	}
}
