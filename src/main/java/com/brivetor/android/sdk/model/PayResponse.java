package com.brivetor.android.sdk.model;

import android.util.Log;

import com.brivetor.android.sdk.util.FlagUtils;
import com.brivetor.android.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class PayResponse extends BrivetorResponse {

	public static final long serialVersionUID = 5230529738037356231L;

	public static final int TODO_ERROR = 0x00;

	public static final int TODO_NONE = 0x01;

	public static final int TODO_REDIRECT = 0x02;

	public static final int TODO_FILLFORM = 0x04;

	public static final int TODO_CALLTP = 0x08;

	public static final int TODO_INSTRUCT = 0x10;

	/**
	 * The device bits are 1, 2 and 4, and parseDeviceSupport combines them into mDeviceSupport.
	 */
	public static final int DEVICE_SUPPORTED_PC = 1;

	public static final int DEVICE_SUPPORTED_MOBILE = 1 << 1;

	public static final int DEVICE_SUPPORTED_TABLET = 1 << 2;

	public String mTransactionId;

	public String getTransactionId() {
		return this.mTransactionId;
	}

	/**
	 * Stays "pending" only when the response has no "transaction" object. Otherwise optString
	 * overwrites it, with "" if the key is missing.
	 */
	public String mState = "pending";

	public String mRedirectUrl;

	public ArrayList<FormField> mForm;

	public List<FormValue> mBankAccount;

	public String mAmount;

	public int mDeviceSupport;

	public String mPMId;

	public String mPMName;

	public String mOrderId;

	public String mOrderExtra;

	public String mAppName;

	public int mToDo;

	public String mFirstToDoStr;

	public String mPayerEmail;

	public void setPMId(String pmId) {
		this.mPMId = pmId;
	}

	public void setPayerEmail(String payerEmail) {
		this.mPayerEmail = payerEmail;
	}

	public String getPMName() {
		return this.mPMName;
	}

	public String getPayerEmail() {
		return mPayerEmail;
	}

	public String getOrderId() {
		return this.mOrderId;
	}

	public String getAmount() {
		return this.mAmount;
	}

	public String getOrderExtra() {
		return this.mOrderExtra;
	}

	public String getPMId() {
		return this.mPMId;
	}

	public int getTodo() {
		return this.mToDo;
	}

	public String getAppName() {
		return mAppName;
	}

	public String getRedirectUrl() {
		return this.mRedirectUrl;
	}

	public String getStateStr() {
		return mState;
	}

	public int getState() {
		return translateState(mState);
	}

	/**
	 * This tests for equality, not for a bit. "PC" alone (mask 1) gives "instruct", while
	 * "PC|MOBILE" (mask 3) gives the first to-do token.
	 */
	public String getFirstTodoStr() {
		return mDeviceSupport == DEVICE_SUPPORTED_PC ? "instruct"
				: mFirstToDoStr;
	}

	public PayResponse(JSONObject jo) {
		super(jo);
		JSONObject transaction = jo.optJSONObject("transaction");
		if (transaction != null) {
			mTransactionId = transaction.optString("transaction_id");
			mState = transaction.optString("state");
			mAmount = transaction.optString("amount");
			mPMId = transaction.optString("pm_id");
			mPMName = transaction.optString("pm_name");
			mOrderId = transaction.optString("order_id");
			mOrderExtra = transaction.optString("order_extra");
			mAppName = transaction.optString("app_name");
		}
		// A missing key yields "", which splits into one empty token, so no flags are set and
		// mFirstToDoStr becomes "".
		String deviceSupport = jo.optString("device_support");
		parseDeviceSupport(deviceSupport);
		String todoStr = jo.optString("todo");
		parseTodo(todoStr);

		// INSTRUCT is checked first, so when both instruct and fillform are present only the bank
		// account is parsed and mForm stays null.
		if (FlagUtils.hasFlag(this.mToDo, TODO_INSTRUCT)) {
			JSONObject bankAccount = jo.optJSONObject("bankaccount");
			if (bankAccount != null) {
				parseBankAccount(bankAccount);
			} else {
				Log.e("response", "bank account is null");
			}
		} else if (FlagUtils.hasFlag(this.mToDo, TODO_FILLFORM)) {
			JSONObject form = jo.optJSONObject("form");
			if (form != null) {
				parseForm(form);
			} else {
				Log.e("response", "form is null");
			}
		}

		mRedirectUrl = jo.optString("redirect_url");
	}

	/**
	 * Builds entries in the order given by the "|"-separated "show_order" value. For example,
	 * "a|b" looks up key a and then key b, and skips any key whose value is empty or missing.
	 */
	private void parseBankAccount(JSONObject bankAccount) {
		mBankAccount = new ArrayList<FormValue>();
		String show_order = bankAccount.optString("show_order");
		if (show_order != null) {
			String[] fields = show_order.split("\\|");
			for (int index = 0, length = fields.length; index < length; index++) {
				String key = fields[index];
				String value = bankAccount.optString(key);
				if (!StringUtils.isAnyEmpty(new String[] { value })) {
					FormValue formField = new FormValue();
					formField.key = key;
					formField.value = value;
					mBankAccount.add(formField);
				}
			}
		}
	}

	private void parseForm(JSONObject form) {
		mForm = new ArrayList<FormField>();
		String show_order = form.optString("show_order");
		if (show_order != null) {
			String[] fields = show_order.split("\\|");
			for (int index = 0; index < fields.length; index++) {
				String key = fields[index];
				// Entries that are not JSON objects are skipped. The field key comes from the
				// nested "key", not from the show_order name.
				JSONObject json = form.optJSONObject(key);
				if (json != null) {
					FormField formField = new FormField();
					formField.key = json.optString("key");
					formField.parseType(json.optString("type"));
					formField.tips = json.optString("tips");
					formField.errmsg = json.optString("errmsg");
					formField.regex = json.optString("regex");
					formField.mask = json.optString("mask");
					formField.rememberable = json.optBoolean("rememberable");

					JSONObject object = json.optJSONObject("value");
					// Each key of the "value" object becomes one FormEntry that holds its text
					// value.
					if (object != null) {
						Iterator<String> keys = object.keys();
						ArrayList<FormEntry> formValues = new ArrayList<FormEntry>();
						while (keys.hasNext()) {
							FormEntry formValue = new FormEntry();
							formValue.key = keys.next();
							formValue.value = object.optString(formValue.key);
							formValues.add(formValue);
						}
						formField.value = formValues;
					}
					mForm.add(formField);
				}
			}
		}
	}

	public ArrayList<FormField> getForm() {
		return this.mForm;
	}

	public List<FormValue> getBankAccount() {
		return this.mBankAccount;
	}

	/**
	 * True when any bank-account entry has the key "Referencia", ignoring case. False when no bank
	 * account was parsed.
	 */
	public boolean isBankTransferAvailable() {
		if (mBankAccount != null) {
			for (FormValue account : mBankAccount) {
				if ("Referencia".compareToIgnoreCase(account.key) == 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Does nothing unless parseBankAccount has created the list, that is, unless the to-do
	 * included instruct and "bankaccount" was present.
	 */
	public void addBankAccountInfo(String key, String value) {
		if (mBankAccount != null) {
			FormValue fv = new FormValue();
			fv.key = key;
			fv.value = value;
			mBankAccount.add(fv);
		}
	}

	public boolean checkDevice(int device) {
		return FlagUtils.hasFlag(mDeviceSupport, device);
	}

	public boolean checkTodo(int todo) {
		return FlagUtils.hasFlag(mToDo, todo);
	}

	/**
	 * Tokens match case-insensitively and unknown ones are ignored. For example, "pc|Tablet" gives
	 * 1 | 4 = 5. Bits are OR-ed onto the existing mask, so repeated calls add up.
	 */
	public void parseDeviceSupport(String deviceStr) {
		String[] devices = deviceStr.split("\\|");
		if (devices != null && devices.length > 0) {

			for (String device : devices) {
				if ("PC".compareToIgnoreCase(device) == 0) {
					mDeviceSupport |= DEVICE_SUPPORTED_PC;
				} else if ("MOBILE".compareToIgnoreCase(device) == 0) {
					mDeviceSupport |= DEVICE_SUPPORTED_MOBILE;
				} else if ("TABLET".compareToIgnoreCase(device) == 0) {
					mDeviceSupport |= DEVICE_SUPPORTED_TABLET;
				}
			}
		}
	}

	public void parseTodo(String todoStr) {
		String[] todos = todoStr.split("\\|");
		if (todos != null && todos.length > 0) {
			// The first token is kept as text even if it matches no known to-do.
			mFirstToDoStr = todos[0];
			for (String todo : todos) {
				if ("redirect".compareToIgnoreCase(todo) == 0) {
					mToDo |= TODO_REDIRECT;
				} else if ("fillform".compareToIgnoreCase(todo) == 0) {
					mToDo |= TODO_FILLFORM;
				} else if ("calltp".compareToIgnoreCase(todo) == 0) {
					mToDo |= TODO_CALLTP;
				} else if ("instruct".compareToIgnoreCase(todo) == 0) {
					mToDo |= TODO_INSTRUCT;
				}
			}
		}
	}

}
