/*
 * Web-based top-up screen. onActivityCreated builds the start URL with buildTopupUrl from the app
 * info and any saved token, and getStartUrl exposes it. When onUrlChanged sees a result URL,
 * handleResult decodes and parses it as VTCResponseTopup, reports the function code to the SDK
 * callback, and finishes the activity on a positive top-level code. A local notified flag keeps a
 * failure after that report from being reported a second time.
 */
package com.dravibex.sdkpay2.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.sdkpay2.BaseWebView;
import com.dravibex.sdkpay2.SdkCrypto;
import com.dravibex.sdkpay2.TokenStore;
import com.dravibex.sdkpay2.function.ApiUrls;
import com.dravibex.sdkpay2.function.VTCPaySDK;
import com.dravibex.sdkpay2.model.BaseResponseFunction;
import com.dravibex.sdkpay2.model.VTCAppInfoModel;
import com.dravibex.sdkpay2.model.request.VTCRequestTopup;
import com.dravibex.sdkpay2.model.response.VTCResponseTopup;

import com.google.gson.Gson;

public class TopupFragment extends BaseWebView {

    public String url;
    public VTCAppInfoModel appInfo;

    public static TopupFragment newInstance(VTCAppInfoModel appInfoModel) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", appInfoModel);
        TopupFragment fragment = new TopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TopupFragment newInstance(String data, VTCAppInfoModel appInfoModel) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA", data);
        args.putParcelable("KEY_DATA_1", appInfoModel);
        TopupFragment fragment = new TopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Build Topup URL request.
     */
    public String buildTopupUrl(String function) {
        // A failed lookup leaves the token empty, and it is sent as is; unlike PaymentFragment, no
        // login page is chosen here.
        String userToken = "";
        try {
            userToken = TokenStore.getInstance(getContext()).getString("VTC_TK_KEY", "");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Same merchant credentials from appInfo as the other fragments, plus the token.
        VTCRequestTopup requestTopup = new VTCRequestTopup(appInfo.getMerchantAppID(), appInfo.getMerchantAccountName(),
                appInfo.getAppSecretKey(), userToken);
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(requestTopup);

        // A null or empty function falls back to the top-up path.
        if (TextUtils.isEmpty(function)) {
            function = "/nap-tien";
        }

        return ApiUrls.BASE_URL +
                String.format("%s?sdk_req=%s", function, SdkCrypto.encodeRequest(jsonRequest));
    }

    /**
     * Handle data responsed from server.
     * @param url : result url
     */
    private void handleResult(String url) {
        // Set once the callback step is passed, so the catch block does not add a second -99999
        // report for the same result.
        boolean notified = false;
        try {
            int startIndex = url.indexOf("=");
            // Takes everything after the first "=" and decodes it without URL-decoding, as
            // PaymentFragment does.
            String dataResult = url.substring(startIndex + 1, url.length());
            String resultJsonDecode = SdkCrypto.decodeResponse(dataResult);

            Gson gsonTopupResult = new Gson();
            VTCResponseTopup topupTopup = gsonTopupResult.fromJson(resultJsonDecode, VTCResponseTopup.class);
            if (topupTopup != null) {
                // If the function payload does not parse, the call below throws before notified is
                // set, and the catch reports -99999.
                BaseResponseFunction responseFunction = topupTopup.getResponseFunction();
                if (VTCPaySDK.getInstance().getCallback() != null) {
                    VTCPaySDK.getInstance()
                            .getCallback()
                            .callback(responseFunction.getResponseCode(), responseFunction.getDescription());
                }
                notified = true;
                // Closing uses the top-level response code, not the function code sent to the
                // callback; zero or a negative value keeps the activity open.
                if (topupTopup.getResponseCode() > 0) {
                    getActivity().finish();
                }
            } else {
                if (VTCPaySDK.getInstance().getCallback() != null) {
                    VTCPaySDK.getInstance()
                            .getCallback()
                            .callback(-99999, "Không thể kết nối tới server");
                }
            }
        } catch (Exception e) {
            // Failures before notification, such as decoding or parsing, are reported as -99999;
            // failures after it are only printed.
            e.printStackTrace();
            if (!notified && VTCPaySDK.getInstance().getCallback() != null) {
                VTCPaySDK.getInstance()
                        .getCallback()
                        .callback(-99999, "Không thể kết nối tới server");
            }
        }
    }

    @Override
    public void onUrlChanged(String url) {
        // Every matching URL is handled; there is no in-progress flag as in PaymentFragment.
        if (url.contains("sdk-result?sdk_res=")) {
            handleResult(url);
        }
    }

    @Override
    public String getStartUrl() {
        return url;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // url is set before super.onActivityCreated is called, so getStartUrl returns it during
        // the superclass call.
        Bundle args = getArguments();
        String functionName = args.getString("KEY_DATA");
        appInfo = args.getParcelable("KEY_DATA_1");
        url = buildTopupUrl(functionName);
        super.onActivityCreated(savedInstanceState);
    }
}
