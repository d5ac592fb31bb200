/*
 * Carries payment settings between Android components as a Parcelable: merchant credentials, order
 * details and buyer details. The three-string constructor is the usual starting point and derives
 * websiteID from the app ID. The setters then fill in the order. writeToParcel and the Parcel
 * constructor must list the fields in exactly the same order, because a Parcel stores values by
 * position and not by name.
 */
package com.dravibex.sdkpay2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VTCAppInfoModel implements Parcelable {
    /**
     * Read and written through getEnvironment and setEnvironment, and placed last in the parcel
     * although declared first.
     */
    public String url;
    public String merchantAppID;
    public String merchantAccountName;
    public String appSecretKey;
    /**
     * Set from merchantAppID in the three-string constructor; stays 0 if that ID is not numeric.
     */
    public int websiteID;
    public double amount;
    public String receiverAccount;
    public String orderCode;
    public String currency;
    public String transType;
    /**
     * These initializers also run before the Parcel constructor, but its reads then replace them
     * with whatever was written.
     */
    public String lang = "vi";
    public String urlReturn;
    public String payType;
    public String email;
    public String phone;
    public String address;
    public String addressCity;
    public String surname;
    public String forename;
    public String description;
    public String merchantType = "APP";
    public int quality = 1;
    public String focus;
    public int buttonType;
    public int paymentType;

    /**
     * Reads the values in the order writeToParcel writes them; swapping any two reads shifts every
     * later value into the wrong field, or mismatches types.
     */
    public VTCAppInfoModel(Parcel in) {
        merchantAppID = in.readString();
        merchantAccountName = in.readString();
        appSecretKey = in.readString();
        websiteID = in.readInt();
        amount = in.readDouble();
        receiverAccount = in.readString();
        orderCode = in.readString();
        currency = in.readString();
        transType = in.readString();
        lang = in.readString();
        urlReturn = in.readString();
        payType = in.readString();
        email = in.readString();
        phone = in.readString();
        address = in.readString();
        addressCity = in.readString();
        surname = in.readString();
        forename = in.readString();
        description = in.readString();
        merchantType = in.readString();
        quality = in.readInt();
        focus = in.readString();
        buttonType = in.readInt();
        paymentType = in.readInt();
        // Read last to match the final writeString in writeToParcel.
        url = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; newArray returns an array
     * filled with nulls.
     */
    public static final Creator<VTCAppInfoModel> CREATOR = new Creator<VTCAppInfoModel>() {
        @Override
        public VTCAppInfoModel createFromParcel(Parcel in) {
            return new VTCAppInfoModel(in);
        }

        @Override
        public VTCAppInfoModel[] newArray(int size) {
            return new VTCAppInfoModel[size];
        }
    };

    public VTCAppInfoModel(String merchantAppID, String merchantAccountName, String appSecretKey){
        this.merchantAppID = merchantAppID;
        this.merchantAccountName = merchantAccountName;
        this.appSecretKey = appSecretKey;
        // Example: "1024" gives websiteID 1024. "abc" throws, the trace is printed, and websiteID
        // stays 0 while merchantAppID keeps "abc".
        try {
            this.websiteID = Integer.parseInt(merchantAppID);
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public double getAmount() {
        return amount;
    }

    public String getAppSecretKey() {
        return appSecretKey;
    }

    public int getButtonType() {
        return buttonType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the url field.
     */
    public String getEnvironment() {
        return url;
    }

    public String getFocus() {
        return focus;
    }

    public String getForename() {
        return forename;
    }

    public String getLang() {
        return lang;
    }

    public String getMerchantAccountName() {
        return merchantAccountName;
    }

    public String getMerchantAppID() {
        return merchantAppID;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayType() {
        return payType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPhone() {
        return phone;
    }

    public int getQuality() {
        return quality;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public String getSurname() {
        return surname;
    }

    public String getTransType() {
        return transType;
    }

    public String getUrlReturn() {
        return urlReturn;
    }

    public int getWebsiteID() {
        return websiteID;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppSecretKey(String appSecretKey) {
        this.appSecretKey = appSecretKey;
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

    public void setEnvironment(String url) {
        this.url = url;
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

    public void setMerchantAccountName(String merchantAccountName) {
        this.merchantAccountName = merchantAccountName;
    }

    /**
     * Leaves websiteID unchanged; it keeps the value parsed in the constructor until setWebsiteID
     * is called.
     */
    public void setMerchantAppID(String merchantAppID) {
        this.merchantAppID = merchantAppID;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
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

    public void setWebsiteID(int websiteID) {
        this.websiteID = websiteID;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantAppID);
        dest.writeString(merchantAccountName);
        dest.writeString(appSecretKey);
        // The int and double writes must pair with readInt and readDouble at the same positions on
        // the reading side.
        dest.writeInt(websiteID);
        dest.writeDouble(amount);
        dest.writeString(receiverAccount);
        dest.writeString(orderCode);
        dest.writeString(currency);
        dest.writeString(transType);
        dest.writeString(lang);
        dest.writeString(urlReturn);
        dest.writeString(payType);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(addressCity);
        dest.writeString(surname);
        dest.writeString(forename);
        dest.writeString(description);
        dest.writeString(merchantType);
        dest.writeInt(quality);
        dest.writeString(focus);
        dest.writeInt(buttonType);
        dest.writeInt(paymentType);
        dest.writeString(url);
    }
}
