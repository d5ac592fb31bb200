/*
 * Keeps the entire response JSON as text. getObject returns it, or "" when StringUtils.isAnyEmpty
 * treats it as empty.
 */
package com.brivetor.android.sdk.model;

import com.brivetor.android.sdk.util.StringUtils;

import org.json.JSONObject;

public class GetPmListResponse extends BrivetorResponse {

	public static final long serialVersionUID = -346776108976853023L;

	public String mPmData;

	public GetPmListResponse(JSONObject jo) {
		super(jo);

		mPmData = jo.toString();
	}

	public String getObject() {
		return StringUtils.isAnyEmpty(new String[] { mPmData }) ? "" : mPmData;
	}
}
