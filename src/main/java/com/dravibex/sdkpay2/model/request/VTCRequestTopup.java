/*
 * Builds a top-up request carrying the caller's UserData. The appID parsing, its zero fallback and
 * the signature input order all match the login and payment requests.
 */
package com.dravibex.sdkpay2.model.request;

import com.dravibex.sdkpay2.SdkCrypto;
import com.dravibex.sdkpay2.model.BaseRequest;

public class VTCRequestTopup extends BaseRequest {
    public VTCRequestTopup(String appID, String accountName, String secretKey, String UserData){
        try {
            this.MerchantAppID = Integer.parseInt(appID);
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        this.MerchantAccountName = accountName;
        this.MerchantSign  = SdkCrypto.hash(appID+secretKey+accountName);
        this.UserData = UserData;
    }
}
