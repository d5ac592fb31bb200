/*
 * Payment result as read from a response. Gson fills the top-level payment fields directly from
 * the JSON. getVTCPaymentData copies them into a VTCPaymentData for the payment callback, and
 * getResponseFunction lazily parses the function payload into a BaseResponseFunction holding the
 * result code and description.
 */
package com.dravibex.sdkpay2.model.response;

import com.dravibex.sdkpay2.model.BaseResponse;
import com.dravibex.sdkpay2.model.BaseResponseFunction;

import com.google.gson.Gson;

public class VTCResponsePayment extends BaseResponse {

    public long Amount;
    public int OrderID;
    public String PaymentType;
    public int Status;
    public int TransactionID;

    public long getAmount() {
        return Amount;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public int getStatus() {
        return Status;
    }

    public int getTransactionID() {
        return TransactionID;
    }

    /**
     * Builds a new VTCPaymentData on every call, so changes to the returned object leave this
     * response unchanged.
     */
    public VTCPaymentData getVTCPaymentData() {
        VTCPaymentData paymentData = new VTCPaymentData();
        paymentData.setAmount(Amount);
        paymentData.setOrderID(OrderID);
        paymentData.setPaymentType(PaymentType);
        paymentData.setTransactionID(TransactionID);
        paymentData.setStatus(Status);
        return paymentData;
    }

    /**
     * Caches only a non-null parse. An exception is printed and returns null with the field still
     * null, so a later call parses again.
     */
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
