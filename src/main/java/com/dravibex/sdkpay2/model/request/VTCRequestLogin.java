/*
 * Builds a login request. MerchantSign is SdkCrypto.hash of appID, secret key and account name
 * joined in that order, and a non-numeric appID leaves MerchantAppID at 0.
 */
package com.dravibex.sdkpay2.model.request;

import com.dravibex.sdkpay2.SdkCrypto;
import com.dravibex.sdkpay2.model.BaseRequest;

public class VTCRequestLogin extends BaseRequest {
    public VTCRequestLogin(String appID, String accountName, String secretKey){
        try {
            this.MerchantAppID = Integer.parseInt(appID);
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        this.MerchantAccountName = accountName;
        // Example: appID "7", key "k" and account "a" give the hash input "7ka"; a null part joins
        // as the text "null".
        this.MerchantSign  = SdkCrypto.hash(appID+secretKey+accountName);
    }
}
