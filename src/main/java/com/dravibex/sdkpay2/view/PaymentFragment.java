/*
 * Web-based payment screen that can log in first when needed. onActivityCreated builds the start
 * URL with buildPaymentUrl, which returns the login page instead when no token is known and the
 * payment type is 1 or 4. onUrlChanged passes result URLs to handleResult one at a time, guarded
 * by the processing flag. An "Authentication" result goes to handleLogin, which stores the token
 * and loads the payment page; any other result is read as a payment and reported through the SDK
 * callback or the payment callback. Positive codes close the activity when closeOnFinish is set,
 * and other codes show a dialog first.
 */
package com.dravibex.sdkpay2.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.sdkpay2.BaseWebView;
import com.dravibex.sdkpay2.SdkCrypto;
import com.dravibex.sdkpay2.TokenStore;
import com.dravibex.sdkpay2.function.ActionCallback;
import com.dravibex.sdkpay2.function.ApiUrls;
import com.dravibex.sdkpay2.function.VTCPaySDK;
import com.dravibex.sdkpay2.model.BaseResponse;
import com.dravibex.sdkpay2.model.BaseResponseFunction;
import com.dravibex.sdkpay2.model.PaymentRequest;
import com.dravibex.sdkpay2.model.VTCAppInfoModel;
import com.dravibex.sdkpay2.model.request.VTCRequestLogin;
import com.dravibex.sdkpay2.model.request.VTCRequestPayment;
import com.dravibex.sdkpay2.model.response.VTCResponseLogin;
import com.dravibex.sdkpay2.model.response.VTCResponsePayment;

import com.google.gson.Gson;

public class PaymentFragment extends BaseWebView {

    public String url;
    public VTCAppInfoModel appInfo;
    /**
     * Token sent in payment requests; set from TokenStore in buildPaymentUrl or from a successful
     * login in handleLogin.
     */
    public String userToken;
    /**
     * Lets onUrlChanged handle one result at a time. It is set before handleResult and cleared on
     * login outcomes, on code -666 and on exceptions.
     */
    public boolean processing = false;
    /**
     * When false, the activity stays open after a result; changed through setCloseOnFinish.
     */
    public boolean closeOnFinish = true;

    public static PaymentFragment newInstance(VTCAppInfoModel appInfoModel) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", appInfoModel);
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PaymentFragment newInstance(String data, VTCAppInfoModel appInfoModel) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA", data);
        args.putParcelable("KEY_DATA_1", appInfoModel);
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same login request as LoginFragment, but it has no user data and always targets the login
     * path.
     */
    private String buildLoginUrl() {
        VTCRequestLogin requestLogin = new VTCRequestLogin(appInfo.getMerchantAppID(), appInfo.getMerchantAccountName(),
                appInfo.getAppSecretKey());
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(requestLogin);
        return ApiUrls.BASE_URL +
                String.format("%s?sdk_req=%s", "/dang-nhap", SdkCrypto.encodeRequest(jsonRequest));
    }

    private void handleResult(String url) {
        try {
            // Takes everything after the first "=" and, unlike LoginFragment, decodes it without
            // URL-decoding first.
            int startIndex = url.indexOf("=");
            String dataResult = url.substring(startIndex + 1, url.length());
            String resultJsonDecode = SdkCrypto.decodeResponse(dataResult);
            Gson gsonLoginResult = new Gson();
            // This first parse only reads the function name to route the result.
            BaseResponse VTCResponseLogin = gsonLoginResult.fromJson(resultJsonDecode, BaseResponse.class);
            if (VTCResponseLogin != null) {
                // A case-insensitive "Authentication" match sends the whole decoded JSON to
                // handleLogin.
                if (VTCResponseLogin.getFunctionName().equalsIgnoreCase("Authentication")) {
                    handleLogin(resultJsonDecode);
                } else {
                    // Any other function name is read as a payment result.
                    VTCResponsePayment paymentResult = gsonLoginResult.fromJson(resultJsonDecode, VTCResponsePayment.class);
                    final BaseResponseFunction responseFunction = paymentResult.getResponseFunction();
                    // Only one callback is notified. The general callback takes priority, and the
                    // payment callback, which also receives the VTCPaymentData, runs only when no
                    // general callback is set.
                    if (VTCPaySDK.getInstance().getCallback() != null) {
                        VTCPaySDK.getInstance().getCallback().callback(responseFunction.getResponseCode(), responseFunction.getDescription());
                    } else if (VTCPaySDK.getInstance().getPaymentCallback() != null) {
                        // Exceptions from the payment callback are printed and do not stop the
                        // close or dialog step below.
                        try {
                            VTCPaySDK.getInstance().getPaymentCallback().callback(responseFunction.getResponseCode(), responseFunction.getDescription());
                            VTCPaySDK.getInstance().getPaymentCallback().paymentCallback(paymentResult.getVTCPaymentData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A positive function code finishes the activity only when closeOnFinish is
                    // true; processing is left set.
                    if (responseFunction.getResponseCode() > 0) {
                        if (closeOnFinish) {
                            getActivity().finish();
                        }
                    } else {
                        // Non-positive codes pass the description to showDialog along with an
                        // ActionCallback whose onAction picks the next step.
                        SdkCrypto.showDialog(getContext(), responseFunction.getDescription(), new ActionCallback() {
                            @Override
                            public void onAction() {
                                // -666 clears the stored token, re-enables result handling and
                                // reloads the login page; any other code closes as on success.
                                if (responseFunction.getResponseCode() == -666) {
                                    processing = false;
                                    TokenStore.getInstance(getContext()).clear();
                                    webView.loadUrl(buildLoginUrl());
                                } else {
                                    if (closeOnFinish) {
                                        getActivity().finish();
                                    }
                                }
                            }
                        });
                    }
                }
            } else {
                // A null parse is reported only to the general callback, as -99999 with a fixed
                // message, and processing stays set.
                if (VTCPaySDK.getInstance().getCallback() != null) {
                    VTCPaySDK.getInstance()
                            .getCallback()
                            .callback(-99999, "Không thể kết nối tới server");
                }
            }
        } catch (Exception e) {
            // Clearing processing lets a later result URL be handled after a failure.
            e.printStackTrace();
            processing = false;
        }
    }

    private void handleLogin(String resultDecode) {
        Gson gsonLoginResult = new Gson();
        VTCResponseLogin login = gsonLoginResult.fromJson(resultDecode, VTCResponseLogin.class);
        if (login == null) {
            return;
        }

        VTCResponseLogin.AuthenResponseData authenResponseData = login.getAuthenResponseData();
        if (authenResponseData != null) {
            // A positive code takes the returned user data as the token, persists it only with
            // remember-me, and moves on to the payment page.
            if (authenResponseData.getResponseCode() > 0) {

                userToken = login.getUserData();

                if (authenResponseData.isRememberMe()) {
                    TokenStore.getInstance(getContext()).putString("VTC_TK_KEY", userToken);
                }

                // buildPaymentUrl rereads TokenStore with userToken as the default, so with
                // remember-me off the token just taken is used; with a stored token, the stored
                // one wins.
                String url = buildPaymentUrl("/thanh-toan");
                // Cleared before loading, so the payment page's own result URL is handled.
                processing = false;
                webView.loadUrl(url);
            } else {
                // A failed login only clears processing; no callback is made and no page is
                // loaded.
                processing = false;
            }
        } else {
            processing = false;
        }

    }

    @Override
    public void onUrlChanged(String url) {
        // While processing is set, repeat result URLs are dropped.
        if (url.contains("sdk-result?sdk_res=") && !processing) {
            processing = true;
            handleResult(url);
        }
    }

    @Override
    public String getStartUrl() {
        return url;
    }

    public String buildPaymentUrl(String functionUrl) {
        try {
            // A stored token wins over the field; the current userToken is only the default when
            // nothing is stored under "VTC_TK_KEY".
            userToken = TokenStore.getInstance(getContext()).getString("VTC_TK_KEY", userToken);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Payment types 1 and 4 need a token, so with an empty one the login page is returned
        // instead; for example, type 4 with no token gives the login URL. Other types continue
        // without a token.
        if (TextUtils.isEmpty(userToken) && (appInfo.getPaymentType() == 1 || appInfo.getPaymentType() == 4)) {
            return buildLoginUrl();
        }

        // Every payment field is copied from appInfo into the request one by one.
        PaymentRequest request = new PaymentRequest();
        request.setAmount(appInfo.getAmount());
        request.setReceiverAccount(appInfo.getReceiverAccount());
        request.setOrderCode(appInfo.getOrderCode());
        request.setCurrency(appInfo.getCurrency());
        request.setAddress(appInfo.getAddress());
        request.setAddressCity(appInfo.getAddressCity());
        request.setButtonType(appInfo.getButtonType());
        request.setDescription(appInfo.getDescription());
        request.setEmail(appInfo.getEmail());
        request.setFocus(appInfo.getFocus());
        request.setForename(appInfo.getForename());
        request.setLang(appInfo.getLang());
        request.setMerchantType(appInfo.getMerchantType());
        request.setPaymentType(appInfo.getPaymentType());
        request.setPayType(appInfo.getPayType());
        request.setPhone(appInfo.getPhone());
        request.setQuality(appInfo.getQuality());
        request.setSurname(appInfo.getSurname());
        request.setTransType(appInfo.getTransType());
        request.setUrlReturn(appInfo.getUrlReturn());
        request.setWebsiteID(appInfo.getWebsiteID());

        // The token is sent with the merchant credentials from appInfo.
        VTCRequestPayment requestPayment = new VTCRequestPayment(appInfo.getMerchantAppID(), appInfo.getMerchantAccountName(),
                appInfo.getAppSecretKey(), userToken);

        requestPayment.setFunctionRequestData(request);

        Gson gson = new Gson();
        String jsonRequest = gson.toJson(requestPayment);

        // A null or empty path falls back to the payment path.
        if (TextUtils.isEmpty(functionUrl)) {
            functionUrl = "/thanh-toan";
        }

        return ApiUrls.BASE_URL +
                String.format("%s?sdk_req=%s", functionUrl, SdkCrypto.encodeRequest(jsonRequest));
    }

    public void setCloseOnFinish(boolean closeOnFinish) {
        this.closeOnFinish = closeOnFinish;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // url is set before super.onActivityCreated is called, so getStartUrl returns it during
        // the superclass call.
        Bundle args = getArguments();
        String functionName = args.getString("KEY_DATA");
        appInfo = args.getParcelable("KEY_DATA_1");
        url = buildPaymentUrl(functionName);

        super.onActivityCreated(savedInstanceState);
    }
}
