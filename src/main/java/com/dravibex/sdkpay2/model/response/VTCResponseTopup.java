package com.dravibex.sdkpay2.model.response;

import com.dravibex.sdkpay2.model.BaseResponse;
import com.dravibex.sdkpay2.model.BaseResponseFunction;

import unnamed.Xu;

public class VTCResponseTopup extends BaseResponse {

    public BaseResponseFunction getResponseFunction() {
        if (responseFunction == null) {
            try {
                responseFunction = new Xu().O000000o(getFunctionResponseData(), BaseResponseFunction.class);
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
