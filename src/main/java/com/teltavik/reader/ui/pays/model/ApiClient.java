/*
 * Declares the payment endpoints as annotated methods. The annotation strings give each call's
 * path and the key under which each argument is sent, and every result comes back through a
 * ResponseCallback instead of a return value.
 */
package com.teltavik.reader.ui.pays.model;

import com.braintreepayments.api.models.ClientToken;

import unnamed.FormField;
import unnamed.GetRequest;
import unnamed.MethodAnnotation;
import unnamed.PostRequest;
import unnamed.QueryParam;
import unnamed.ResponseCallback;

public interface ApiClient {
    @GetRequest("/client_token")
    void getClientToken(
        @QueryParam("customer_id") String customerId,
        @QueryParam("merchant_account_id") String merchantAccountId,
        ResponseCallback<ClientToken> responseCallback
    );

    @MethodAnnotation
    @PostRequest("/nonce/transaction")
    void createTransaction(
        @FormField("nonce") String nonce,
        @FormField("merchant_account_id") String merchantAccountId,
        ResponseCallback<Object> responseCallback
    );

    /**
     * All three createTransaction overloads post to the same path and differ only in which form
     * fields they send; this one adds three_d_secure_required.
     */
    @MethodAnnotation
    @PostRequest("/nonce/transaction")
    void createTransaction(
        @FormField("nonce") String nonce,
        @FormField("merchant_account_id") String merchantAccountId,
        @FormField("three_d_secure_required") boolean isThreeDSecureRequired,
        ResponseCallback<Object> responseCallback
    );

    @MethodAnnotation
    @PostRequest("/nonce/transaction")
    void createTransaction(@FormField("nonce") String nonce, ResponseCallback<Object> responseCallback);
}
