/*
 * Extends BaseResponse with a lazily parsed view of a login result. On the first call,
 * getAuthenResponseData parses the string from getFunctionResponseData with Gson into an
 * AuthenResponseData and caches it in the public data field, which later calls return.
 */
package com.dravibex.sdkpay2.model.response;

import com.dravibex.sdkpay2.model.BaseResponse;
import com.dravibex.sdkpay2.model.BaseResponseFunction;

import com.google.gson.Gson;

public class VTCResponseLogin extends BaseResponse {

    /**
     * On an exception the trace is printed, data stays null and null is returned, so the next call
     * parses again. A null or empty payload makes Gson return null, which is also returned and not
     * cached.
     */
    public AuthenResponseData getAuthenResponseData() {
        if (data == null) {
            try {
                data = new Gson().fromJson(getFunctionResponseData(), AuthenResponseData.class);
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return data;
        }
        return null;
    }

    /**
     * Once non-null, getAuthenResponseData returns it without parsing again.
     */
    public AuthenResponseData data;

    /**
     * Account fields added to the common function result; the fragments read the response code and
     * description from BaseResponseFunction.
     */
    public class AuthenResponseData extends BaseResponseFunction {
        public long Balance;
        public int AccountID;
        public String AccountName;
        public String FullName;
        public boolean IsRememberMe;

        public int getAccountID() {
            return AccountID;
        }

        public String getAccountName() {
            return AccountName;
        }

        public long getBalance() {
            return Balance;
        }

        public String getFullName() {
            return FullName;
        }

        /**
         * Decides whether the login and payment fragments persist the returned user data as the
         * token in TokenStore.
         */
        public boolean isRememberMe() {
            return IsRememberMe;
        }
    }

}
