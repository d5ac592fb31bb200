/*
 * Holds the merchant fields shared by the login, payment and top-up requests; the subclasses
 * assign them directly in their constructors, and the setters can overwrite them afterwards.
 */
package com.dravibex.sdkpay2.model;

public class BaseRequest {
    public int MerchantAppID;
    public String MerchantAccountName;
    public String MerchantSign;
    public String UserData;

    public void setMerchantAccountName(String accountName){
        MerchantAccountName = accountName;
    }

    public void setMerchantAppID(int merchantAppID){
        MerchantAppID = merchantAppID;
    }

    public void setMerchantSign(String data){
        MerchantSign = data;
    }

    public void setUserData(String data){
        UserData = data;
    }
}
