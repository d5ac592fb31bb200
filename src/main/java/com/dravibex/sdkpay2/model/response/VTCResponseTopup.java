/*
 * Top-up result that adds one lazily parsed view to BaseResponse. On first success,
 * getResponseFunction parses the function payload with Gson into a BaseResponseFunction and caches
 * it in responseFunction; on an exception it prints the trace and returns null.
 */
package com.dravibex.sdkpay2.model.response;

import com.dravibex.sdkpay2.model.BaseResponse;
import com.dravibex.sdkpay2.model.BaseResponseFunction;

import com.google.gson.Gson;

public class VTCResponseTopup extends BaseResponse {

    public BaseResponseFunction getResponseFunction() {
        if (responseFunction == null) {
            try {
                responseFunction = new Gson().fromJson(getFunctionResponseData(), BaseResponseFunction.class);
                return responseFunction;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return responseFunction;
        }
        return null;
    }

    public BaseResponseFunction responseFunction;

}
