/*
 * Holds a response envelope as public fields with getters only, so values arrive through direct
 * field writes; FunctionResponseData stays a raw string that must be parsed separately.
 */
package com.dravibex.sdkpay2.model;

public class BaseResponse {
    public int ResponseCode;
    public String Description;
    public String UserData;
    public String FunctionResponseData;
    public String FunctionName;

    public String getDescription() {
        return Description;
    }

    public String getFunctionName() {
        return FunctionName;
    }

    public String getFunctionResponseData() {
        return FunctionResponseData;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

    public String getUserData() {
        return UserData;
    }
}
