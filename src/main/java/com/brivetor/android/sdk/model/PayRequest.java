package com.brivetor.android.sdk.model;

import android.content.Context;
import android.util.Log;

import com.brivetor.android.sdk.http.RequestParams;
import com.brivetor.android.sdk.util.FormCache;
import com.brivetor.android.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a payment at "payment/create". Payer fields and any other key given to set() are sent,
 * but only the fields in the signature are signed.
 */
public class PayRequest extends BrivetorRequest {

	public static final long serialVersionUID = -4555425813633860933L;

	public String mPMId;

	public String mPMName;

	public double mAmount;

	public String mCurrency;

	public String mLanguage;

	public String mOrderId;

	public String mOrderExtra;

	public String getPayerName() {
		return mPayerName;
	}

	public String getPayerEmail() {
		return mPayerEmail;
	}

	public String getPayerRef() {
		return mPayerRef;
	}

	public String mPayerName;

	public String mPayerEmail;

	public String mPayerRef;

	public String mDescription;

	public String getDescription() {
		return mDescription;
	}

	public ArrayList<FormField> mForm;

	public ArrayList<FormField> getForm() {
		return mForm;
	}

	public Map<String, String> mExtraItems = new HashMap<String, String>();

	public String getLanguage() {
		return mLanguage;
	}

	public String getOrderExtra() {
		return mOrderExtra;
	}

	public PayRequest() {
		setMethod("payment/create");
	}

	/**
	 * Copies fields one by one. mExtraItems is the same map, not a copy, so set() on either
	 * request adds extras to both.
	 */
	public PayRequest(PayRequest payReq) {
		super(payReq);
		setMethod("payment/create");
		this.mPMId = payReq.getPMId();
		this.mPMName = payReq.getPMName();
		this.mAmount = payReq.getAmount();
		this.mCurrency = payReq.getCurrency();
		this.mLanguage = payReq.getLanguage();
		this.mOrderId = payReq.getOrderId();
		this.mOrderExtra = payReq.getOrderExtra();
		this.mPayerName = payReq.getPayerName();
		this.mPayerEmail = payReq.getPayerEmail();
		this.mPayerRef = payReq.getPayerRef();
		this.mDescription = payReq.getDescription();
		this.mLiveMode = payReq.isLiveMode();
		this.mExtraItems = payReq.mExtraItems;
	}

	public String getPMName() {
		return mPMName;
	}

	@Override
	public boolean isLiveMode() {
		return mLiveMode;
	}

	/**
	 * Set the API key for this request
	 * 
	 * @param apiKey
	 *            the API key
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setAPIKey(String apiKey) {
		this.mAPIKey = apiKey;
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
	public PayRequest setLiveMode(boolean isLiveMode) {
		this.mLiveMode = isLiveMode;
		return this;
	}

	/**
	 * @param pmId
	 *            the payment method id
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setPMId(String pmId) {
		this.mPMId = pmId;
		return this;
	}

	public String getPMId() {
		return mPMId;
	}

	/**
	 * @param amount
	 *            the amount of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setAmount(double amount) {
		this.mAmount = amount;
		return this;
	}

	public double getAmount() {
		return mAmount;
	}

	/**
	 * @param currency
	 *            the currency of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setCurrency(String currency) {
		this.mCurrency = currency;
		return this;
	}

	public String getCurrency() {
		return mCurrency;
	}

	/**
	 * @param language
	 *            the language of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setLanguage(String language) {
		this.mLanguage = language;
		return this;
	}

	/**
	 * @param orderId
	 *            the order id of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setOrderId(String orderId) {
		this.mOrderId = orderId;
		return this;
	}

	public String getOrderId() {
		return mOrderId;
	}

	/**
	 * @param orderExtra
	 *            the order extra of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setOrderExtra(String orderExtra) {
		this.mOrderExtra = orderExtra;
		return this;
	}

	/**
	 * @param payerName
	 *            the payer name of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setPayerName(String payerName) {
		this.mPayerName = payerName;
		return this;
	}

	/**
	 * @param payerEmail
	 *            the payer email of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setPayerEmail(String payerEmail) {
		this.mPayerEmail = payerEmail;
		return this;
	}

	/**
	 * @param payerRef
	 *            the payer reference id of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setPayerRef(String payerRef) {
		this.mPayerRef = payerRef;
		return this;
	}

	/**
	 * @param description
	 *            the description of payment
	 * @return This object, so that callers can chain calls.
	 */
	public PayRequest setDescription(String description) {
		this.mDescription = description;
		return this;
	}

	/**
	 * payer_ref, payer_name and payer_email, in any case, go to their fields. Every other key
	 * becomes an extra parameter, sent as given but not signed.
	 */
	@Override
	public BrivetorRequest set(String key, String value) {
		super.set(key, value);
		if ("payer_ref".compareToIgnoreCase(key) == 0) {
			setPayerRef(value);
		} else if ("payer_name".compareToIgnoreCase(key) == 0) {
			setPayerName(value);
		} else if ("payer_email".compareToIgnoreCase(key) == 0) {
			setPayerEmail(value);
		} else {
			mExtraItems.put(key, value);
		}
		return this;
	}

	public PayRequest setPmNmae(String pmName) {
		this.mPMName = pmName;
		return this;
	}

	/**
	 * Returns the list size after removal, or -1 for a null or empty list.
	 */
	public int removeItem(List<FormField> item, String key) {
		if (item != null && item.size() > 0) {
			for (int i = 0; i < item.size(); ++i) {
				if (item.get(i).key.equals(key)) {
					item.remove(i);
					--i;
				}
			}

			return item.size();
		} else {
			return -1;
		}
	}

	/**
	 * Returns true when bPayerRefReg is set, or when a "_br" method has no payer ref. It also
	 * returns true when any cached field other than payer_email remains. bPayerEmailReg alone
	 * never decides the result.
	 */
	public boolean moreInfoNeeded(Context context, boolean bPayerEmailReg,
			boolean bPayerRefReg) {
		// Works on a copy so that removing payer_email leaves the cached list unchanged.
		mForm = (ArrayList<FormField>) FormCache.getFormFields(context,
				this.mPMId).clone();
		if (bPayerEmailReg && bPayerRefReg) {
			return true;
		} else if (bPayerRefReg) {
			return true;
		} else if (StringUtils.isAnyEmpty(new String[] { mPayerRef })
				&& mPMId != null
				&& mPMId.endsWith("_br")) {
			return true;
		} else if (removeItem(mForm, "payer_email") > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean validate(Context context, String action) {
		if (StringUtils.isAnyEmpty(new String[] { mPayerEmail })) {
			PreferenceHelper preference = PreferenceHelper
					.getInstance(context);
			mPayerEmail = preference.getString("BRIVETOR_EMAIL");
		}

		if (StringUtils.isAnyEmpty(new String[] { mPayerRef })) {
			if (mPMId != null
					&& mPMId.endsWith("_br")) {
				PreferenceHelper preference = PreferenceHelper
						.getInstance(context);
				mPayerRef = preference.getString("BRIVETOR_CPF");
			}
		}
		// mAmount + "" is never empty (0 becomes "0.0"), so only the API key, method id or
		// currency can fail this check.
		if (StringUtils.isAnyEmpty(new String[] { mAPIKey, mPMId, mAmount + "", mCurrency })) {
			return false;
		}

		return true;
	}

	@Override
	public void prepareParams(RequestParams params) {
		super.prepareParams(params);
		params.put("api_key", mAPIKey);
		params.put("pm_id", mPMId);
		params.put("amount", mAmount + "");
		params.put("currency", mCurrency);
		params.put("language", mLanguage);
		params.put("order_id", mOrderId);
		params.put("order_extra", mOrderExtra);
		params.put("payer_ref", mPayerRef);
		params.put("payer_name", mPayerName);
		params.put("payer_email", getPayerEmail());
		params.put("description", mDescription);

		// Extras are put after the named fields.
		for (String key : mExtraItems.keySet()) {
			params.put(key, mExtraItems.get(key));
		}

		// Signs apiKey|pmId|amount|currency|orderId|secretKey with the amount as Java double text,
		// so 10 becomes "10.0" and 9.99 stays "9.99".
		String str = StringUtils.join("|", new String[] { mAPIKey, mPMId, mAmount + "",
				mCurrency, mOrderId, mSecretKey });
		String sig = StringUtils.hash(str);
		params.put("api_sig", sig);
		Log.v("Pay", "api_sig=" + sig);
	}
}
