/*
 * Web-based login screen. onActivityCreated builds a start URL from the app info in the arguments
 * and exposes it through getStartUrl; it picks the login page when no token is saved and the home
 * page otherwise. When onUrlChanged sees a URL containing "sdk-result?sdk_res=", handleResult
 * decodes the payload, saves or clears the stored token, and reports the code through the SDK
 * callback. On a positive login code it also returns the association response to the calling
 * activity and finishes it.
 */
package com.dravibex.sdkpay2.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.sdkpay2.BaseWebView;
import com.dravibex.sdkpay2.SdkCrypto;
import com.dravibex.sdkpay2.TokenStore;
import com.dravibex.sdkpay2.function.ApiUrls;
import com.dravibex.sdkpay2.function.VTCPaySDK;
import com.dravibex.sdkpay2.model.BaseResponse;
import com.dravibex.sdkpay2.model.BaseResponseFunction;
import com.dravibex.sdkpay2.model.VTCAppInfoModel;
import com.dravibex.sdkpay2.model.request.VTCRequestLogin;
import com.dravibex.sdkpay2.model.response.VTCResponseLogin;

import java.net.URLDecoder;

import com.google.gson.Gson;

public class LoginFragment extends BaseWebView {
    public String url;
    public VTCAppInfoModel appInfo;

    /**
     * Only the app info is stored. With "KEY_DATA" absent, onActivityCreated reads a null
     * function, and when no token is saved the login path default is used.
     */
    public static LoginFragment newInstance(VTCAppInfoModel appInfoModel) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", appInfoModel);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * data is the page path, such as "/dang-nhap", kept under "KEY_DATA" for onActivityCreated.
     */
    public static LoginFragment newInstance(String data, VTCAppInfoModel appInfoModel) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA", data);
        args.putParcelable("KEY_DATA_1", appInfoModel);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Build Login URL.
     */
    public String buildLoginUrl(String function, String string) {
        // The request carries the merchant app ID, account name and secret key from appInfo, so
        // appInfo must already be set, as onActivityCreated does before building the URL.
        VTCRequestLogin requestLogin = new VTCRequestLogin(appInfo.getMerchantAppID(),
                appInfo.getMerchantAccountName(), appInfo.getAppSecretKey());

        // string is passed as user data: buildHomeUrl gives the saved token or an empty string,
        // and handleResult gives the login's returned user data.
        requestLogin.setUserData(string);

        Gson gson = new Gson();
        String jsonRequest = gson.toJson(requestLogin);

        // A null or empty function falls back to the login path.
        if (TextUtils.isEmpty(function)) {
            function = "/dang-nhap";
        }

        // Result is BASE_URL + path + "?sdk_req=" + the encoded JSON, for example BASE_URL +
        // "/home-sdk?sdk_req=" + encoded text; no URL encoding is applied here.
        return ApiUrls.BASE_URL +
                String.format("%s?sdk_req=%s", function, SdkCrypto.encodeRequest(jsonRequest));
    }

    /**
     * Home Url, or Login Url when no token is saved.
     */
    private String buildHomeUrl(String functionUrl) {
        // Starts empty, so a failed lookup is treated like having no saved token.
        String userToken = "";
        try {
            // A NullPointerException from the lookup is printed and leaves the token empty, which
            // leads to the login page.
            userToken = TokenStore.getInstance(getContext()).getString("VTC_TK_KEY", "");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(userToken)) { // Call Login Url
            // With no token the caller's path is used, and buildLoginUrl turns a null or empty one
            // into the login path.
            return buildLoginUrl(functionUrl, userToken);
        } else {    // Call Home url.
            // A saved token skips the login page and opens the home path with the token as user
            // data.
            return buildLoginUrl("/home-sdk", userToken);
        }
    }

    private void handleResult(String url) {
        try {
            // Takes everything after the first "=": ".../sdk-result?sdk_res=ABC%3D" gives
            // "ABC%3D", which URL-decoding turns into "ABC=".
            int startIndex = url.indexOf("=");
            String dataResult = url.substring(startIndex + 1, url.length());
            // Unlike the payment and top-up fragments, this one URL-decodes the payload before
            // SdkCrypto.decodeResponse.
            String resultJsonDecode = URLDecoder.decode(dataResult, "UTF-8");
            String rq = SdkCrypto.decodeResponse(resultJsonDecode.toString());
            Gson gsonLoginResult = new Gson();

            // The first parse as BaseResponse only reaches the function payload to check for code
            // -2 before the full login parse.
            BaseResponse VTCResponseLogin = gsonLoginResult.fromJson(rq, BaseResponse.class);

            if (VTCResponseLogin != null) {
                BaseResponseFunction baseResponseFunction = gsonLoginResult.fromJson(VTCResponseLogin.getFunctionResponseData(),
                        BaseResponseFunction.class);
                // Code -2 is treated as an expired token, matching the fallback text: the stored
                // token is cleared and the callback gets -2 with the server description or that
                // fallback.
                if (baseResponseFunction.getResponseCode() == -2) {
                    String message = baseResponseFunction.getDescription();
                    if (TextUtils.isEmpty(message)) {
                        message = "Token expired. Please login again.";
                    }
                    TokenStore.getInstance(getContext()).clear();

                    if (VTCPaySDK.getInstance().getCallback() != null) {
                        VTCPaySDK.getInstance().getCallback().callback(-2, message);
                    }
                } else {
                    // Second parse of the same decoded JSON, this time as VTCResponseLogin, to
                    // reach the account fields.
                    VTCResponseLogin login = gsonLoginResult.fromJson(rq, VTCResponseLogin.class);
                    if (login != null) {
                        VTCResponseLogin.AuthenResponseData authenResponseData = login.getAuthenResponseData();
                        // Only a remember-me login saves the user data under "VTC_TK_KEY", where
                        // buildHomeUrl finds it next time.
                        if (authenResponseData != null && authenResponseData.isRememberMe()) {
                            TokenStore.getInstance(getContext()).putString("VTC_TK_KEY", login.getUserData());
                        }
                        // Response for Login Request.
                        String loginUrl = buildLoginUrl("/home-sdk", login.getUserData());
                        // The home page is loaded with the returned user data even when it was not
                        // persisted, so this web view continues the session.
                        webView.loadUrl(loginUrl);
                        // Reports the function code and description; it is skipped when the login
                        // payload did not parse.
                        if (VTCPaySDK.getInstance().getCallback() != null && authenResponseData != null) {
                            VTCPaySDK.getInstance().getCallback().callback(authenResponseData.getResponseCode(), authenResponseData.getDescription());
                        }

                        // Closing depends on the top-level code. A positive value returns
                        // RESULT_OK with "ASSOCIATION_RESPONSE" (null when no login data parsed)
                        // and finishes the activity.
                        if (login.getResponseCode() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra("ASSOCIATION_RESPONSE", authenResponseData == null ? null : authenResponseData.getAssociationResponse());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    } else {
                        // A null full parse is reported as -99999 with a fixed message.
                        if (VTCPaySDK.getInstance().getCallback() != null) {
                            VTCPaySDK.getInstance().getCallback().callback(-99999, "No connect server.");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Decode or parse failures are only printed; no callback is made.
            e.printStackTrace();
        }
    }

    @Override
    public void onUrlChanged(String url) {
        // Only result URLs are handled; any other URL is ignored here.
        if (url.contains("sdk-result?sdk_res=")) {
            handleResult(url);
        }
    }

    @Override
    public String getStartUrl() {
        // Null until onActivityCreated builds it.
        return url;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // url is set before super.onActivityCreated is called, so getStartUrl already returns the
        // built URL during the superclass call.
        Bundle args = getArguments();
        String functionName = args.getString("KEY_DATA");
        appInfo = args.getParcelable("KEY_DATA_1");
        url = buildHomeUrl(functionName);
        super.onActivityCreated(savedInstanceState);
    }
}
