// Stand-in for the Brivetor SDK's session settings (not served): the values the SDK screens set and
// the session log reads, kept in memory for one payment session.
package com.brivetor.android.sdk.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.TypedValue;
import android.webkit.WebSettings;

import com.brivetor.android.sdk.model.PayRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SdkSettings {
    public static int themeColor = Color.parseColor("#FF3F51B5");
    public static String paymentMethods, disablePaymentMethods, enableCountries, disableCountries, defaultCountry;
    public static String language, transactionId, requestError, requestUrl, closeType;
    public static String webError, webErrorUrl, webLastUrl, loadTime;
    public static String selectedPmId, firstPmId, lastPmId, selectedCountry;
    public static long sessionStart, sessionEnd;
    public static PayRequest payRequest;
    public static final List<String> actions = new ArrayList<>();

    public static int getDefaultThemeColor(Context context) {
        return Color.parseColor("#FF3F51B5");
    }

    public static void setThemeColor(Context context, int color) {
        themeColor = color;
    }

    public static int getThemeColor() {
        return themeColor;
    }

    public static int getButtonColor() {
        return themeColor;
    }

    public static int toPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void setPaymentMethods(String value) {
        paymentMethods = value;
    }

    public static void setDisablePaymentMethods(String value) {
        disablePaymentMethods = value;
    }

    public static void setEnableCountries(String value) {
        enableCountries = value;
    }

    public static void setDisableCountries(String value) {
        disableCountries = value;
    }

    public static void setDefaultCountry(String value) {
        defaultCountry = value;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setPayRequest(PayRequest request) {
        payRequest = request;
        if (request != null) {
            firstPmId = firstPmId == null ? request.getPMId() : firstPmId;
            lastPmId = request.getPMId();
        }
    }

    public static void startSession() {
        sessionStart = System.currentTimeMillis();
        sessionEnd = 0;
        actions.clear();
    }

    public static void endSession() {
        sessionEnd = System.currentTimeMillis();
    }

    public static String getSessionStart() {
        return String.valueOf(sessionStart);
    }

    public static String getSessionEnd() {
        return String.valueOf(sessionEnd);
    }

    public static long getSessionTimeCost() {
        return sessionEnd > sessionStart ? sessionEnd - sessionStart : 0;
    }

    public static void setTransactionId(String value) {
        transactionId = value;
    }

    public static String getTransactionId() {
        return transactionId;
    }

    public static void setRequestError(String value) {
        requestError = value;
    }

    public static String getRequestError() {
        return requestError;
    }

    public static void setRequestUrl(String value) {
        requestUrl = value;
    }

    public static String getRequestUrl() {
        return requestUrl;
    }

    public static void setCloseType(String value) {
        closeType = value;
    }

    public static String getBackType() {
        return closeType;
    }

    public static void setErrorDescription(String value) {
        webError = value;
    }

    public static String getWebError() {
        return webError;
    }

    public static void setErrorUrl(String value) {
        webErrorUrl = value;
    }

    public static String getWebErrorUrl() {
        return webErrorUrl;
    }

    public static void setFinishedUrl(String value) {
        webLastUrl = value;
    }

    public static String getWebLastUrl() {
        return webLastUrl;
    }

    public static void setLoadTime(String value) {
        loadTime = value;
    }

    public static String getWebStartTimeCost() {
        return loadTime;
    }

    public static List<String> getActions() {
        return actions;
    }

    public static String getMenuClicked() {
        return actions.toString();
    }

    public static String getFirstPmId() {
        return firstPmId;
    }

    public static String getLastPmId() {
        return lastPmId;
    }

    public static String getSelectedPmId() {
        return payRequest == null ? selectedPmId : payRequest.getPMId();
    }

    public static String getSelectedCountry() {
        return selectedCountry;
    }

    public static String getDeviceOs() {
        return "Android";
    }

    public static String getDeviceOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static String getCountry(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getCountryLocale() {
        return Locale.getDefault().toString();
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return System.getProperty("http.agent");
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
