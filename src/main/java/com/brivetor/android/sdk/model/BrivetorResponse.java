/*
 * Wraps a JSON reply in a response object. The constructor reads result_code and description, and
 * getResponse turns an action name into a subclass in this package and calls that subclass's
 * JSONObject constructor by reflection. isSuccess checks the stored code, translateState maps a
 * state string to a small integer, and getAction cuts the class name at "Response".
 */
package com.brivetor.android.sdk.model;

import android.util.Log;

import java.io.Serializable;
import java.lang.reflect.Constructor;

import org.json.JSONObject;

public class BrivetorResponse implements Serializable {

	public static final long serialVersionUID = -6707086485574644457L;
	
	public String mResultCode;
	public String mDescription;
	
	/**
	 * optString gives an empty string for a missing key instead of throwing, so both fields are
	 * non-null after construction.
	 */
	public BrivetorResponse(JSONObject json) {
		mResultCode = json.optString("result_code");
		mDescription = json.optString("description");
	}
	
	/**
	 * Builds the response subclass named after the action, e.g. "query" gives QueryResponse.
	 */
	public static BrivetorResponse getResponse(String action, Object respObj) {
		// The result stays null when respObj is not a JSONObject, action is null, or any
		// reflection step fails, so callers must check for null.
		BrivetorResponse resp = null;
		if (respObj instanceof JSONObject) {
			JSONObject jresp = (JSONObject) respObj;
			if (action != null) {
				String packageName = BrivetorResponse.class.getPackage().getName();
				// Only the first letter is upper-cased, so action "query" gives "QueryResponse" in
				// this package. An empty action throws from substring here, outside the try block.
				String actionClzName = packageName + "." + action.substring(0, 1).toUpperCase() + action.substring(1) + "Response";
				try {
					Class<?> actionClz = Class.forName(actionClzName);
					Constructor<?> constructor = actionClz.getConstructor(new Class[] {JSONObject.class });
					
					resp = (BrivetorResponse) constructor.newInstance(new Object[] {jresp});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			Log.e("brivetor", "jsonResponse is not JSONObject");
		}
		return resp;
	}

	public String getResultCode() {
		return mResultCode;
	}

	public String getDescription() {
		return mDescription;
	}
	
	public boolean isSuccess() {
		// Only the exact string "200" counts as success; "0200" or " 200" fail.
		return "200".compareTo(mResultCode) == 0;
	}

    /**
     * Matching ignores case, so "Refunded" gives 9. A null state, "pending" and any unlisted state
     * all give 0, so 0 cannot tell pending from unknown.
     */
    public static int translateState(String state) {
        int ret = 0;
        if (state == null) {
            ret = 0;
        } else if ("pending".compareToIgnoreCase(state) == 0) {
            ret = 0;
        } else if ("completed".compareToIgnoreCase(state) == 0) {
            ret = 1;
        } else if ("paid_partial".compareToIgnoreCase(state) == 0) {
            ret = 2;
        } else if ("failed".compareToIgnoreCase(state) == 0) {
            ret = 3;
        } else if ("cancelled_by_user".compareToIgnoreCase(state) == 0) {
            ret = 4;
        } else if ("cancelled".compareToIgnoreCase(state) == 0) {
            ret = 5;
        } else if ("rejected_by_bank".compareToIgnoreCase(state) == 0) {
            ret = 6;
        } else if ("expired".compareToIgnoreCase(state) == 0) {
            ret = 7;
        } else if ("refund_pending".compareToIgnoreCase(state) == 0) {
            ret = 8;
        } else if ("refunded".compareToIgnoreCase(state) == 0) {
            ret = 9;
        } else if ("refund_failed".compareToIgnoreCase(state) == 0) {
            ret = 10;
        } else if ("chargeback".compareToIgnoreCase(state) == 0) {
            ret = 11;
        }

        return ret;
    }
	
	/**
	 * QueryResponse gives "Query", the reverse of the name getResponse builds from "query". On
	 * BrivetorResponse itself it gives "Brivetor".
	 */
	public String getAction() {
		String cls = this.getClass().getSimpleName();
		return cls.substring(0, cls.indexOf("Response"));
	}
}
