/*
 * Holds the result of one function call: a code and description plus two raw string payloads,
 * exposed through getters over public fields with no setters.
 */
package com.dravibex.sdkpay2.model;

public class BaseResponseFunction {
    public int ResponseCode;
    public String Description;
    public String Extend;
    public String AssociationResponse;

    public String getAssociationResponse() {
        return AssociationResponse;
    }

    public String getDescription() {
        return Description;
    }

    public String getExtend() {
        return Extend;
    }

    public int getResponseCode() {
        return ResponseCode;
    }
}
