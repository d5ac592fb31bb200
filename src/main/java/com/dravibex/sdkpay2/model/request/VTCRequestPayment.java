/*
 * Builds a payment request with the same merchant fields and signature as the login request, plus
 * the caller's UserData and a JSON string of the payment payload.
 */
package com.dravibex.sdkpay2.model.request;

import com.dravibex.sdkpay2.SdkCrypto;
import com.dravibex.sdkpay2.model.BaseRequest;
import com.dravibex.sdkpay2.model.PaymentRequest;

import com.google.gson.Gson;

public class VTCRequestPayment extends BaseRequest {
    public String FunctionRequestData;

    public VTCRequestPayment(String appID, String accountName, String secretKey, String UserData) {
        try {
            this.MerchantAppID = Integer.parseInt(appID);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.MerchantAccountName = accountName;
        this.MerchantSign = SdkCrypto.hash(appID+secretKey+accountName);
        this.UserData = UserData;
    }

    /**
     * Replaces FunctionRequestData with a snapshot of the payload, so later edits to it are not
     * included; a null payload yields the string "null".
     */
    public void setFunctionRequestData(PaymentRequest paymentRequest){
        Gson serializer = new Gson();
        FunctionRequestData = serializer.toJson(paymentRequest);
    }
}
