/*
 * Serializable holder for one payment method: its name, id, logo, currency, pay tips and the form
 * fields it needs, read and written through plain accessors.
 */
package com.brivetor.android.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PopularPayment implements Serializable{

	public static final long serialVersionUID = -8100953416667189145L;

	public String logo;

	public String name;

	public String pmId;

	public String mCurrency;

	/**
	 * Serializing this object needs PayTips to be Serializable whenever this field is non-null.
	 */
	public PayTips mPayTips;

	public ArrayList<FormField> form;

	public String getLogo() {
		return logo;
	}
	public String getCurrency() {
		return mCurrency;
	}

	public void setTips(PayTips payTips) {
		this.mPayTips = payTips;
	}

	public PayTips getTips() {
		return mPayTips;
	}
	public void setCurrency(String currency) {
		this.mCurrency = currency;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPMId() {
		return pmId;
	}

	public void setPMId(String pmId) {
		this.pmId = pmId;
	}

	public ArrayList<FormField> getForm() {
		return form;
	}

	public void setForm( ArrayList<FormField> form) {
		// The caller's list is stored as given, so later changes to it show through getForm.
		this.form = form;
	}
	
}
