/*
 * Holds the payment fields that Gson turns into JSON. Gson uses each field name as the JSON key,
 * so names like address_city, ordercode and PaymentType must keep their exact spelling and case,
 * or the key sent changes.
 */
package com.dravibex.sdkpay2.model;

/**
 * Payment payload that VTCRequestPayment.setFunctionRequestData serializes with Gson,
 * so the fields set here are what the payment request carries.
 */
public class PaymentRequest {
    /**
     * Serialized as a JSON number, for example 50000.0 for an amount set to 50000.
     */
    public double amount;
    public String phone;
    public String email;
    public String currency;
    public String address;
    public String address_city;
    public String surname;
    public String forename;
    public String focus;
    public String description;
    public String ordercode;
    public String urlReturn;
    public int buttonType;
    public int quality;
    /**
     * No setter exists, so this stays 0.0 unless written directly; Gson still emits a zero
     * primitive.
     */
    public float amountUSD;
    public String lang;
    public String merchantType;
    public String transType;
    /**
     * Capitalized, unlike its neighbours, so the JSON key is "PaymentType".
     */
    public int PaymentType;
    /**
     * No setter and nothing here assigns it, so it stays null unless written directly, and Gson's
     * default settings leave null fields out of the JSON.
     */
    public String signature;
    public String receiver_account;
    public int website_id;
    public String payType;

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The setter name is camel case, but it fills the underscore field, so the key is
     * "address_city".
     */
    public void setAddressCity(String address_city) {
        this.address_city = address_city;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    /**
     * Fills the all-lowercase field, so the JSON key is "ordercode", not "orderCode".
     */
    public void setOrderCode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setReceiverAccount(String receiver_account) {
        this.receiver_account = receiver_account;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUrlReturn(String urlReturn) {
        this.urlReturn = urlReturn;
    }

    /**
     * Writes the int key "website_id"; 0 is sent if this is never called.
     */
    public void setWebsiteID(int website_id) {
        this.website_id = website_id;
    }
}
