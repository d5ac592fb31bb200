/*
 * Runs the payment flow as an activity started with a PayRequest in the "request" extra, reporting
 * its outcome with the codes 770 to 772. onCreate reads the request and uses the cached
 * payment-method list (preference "sp_pm_key", fetched by loadPmList when absent) to open the
 * selection dialog or go straight to handlePopularPayment. processRequest validates and either
 * shows the fill-in form or calls doRequest; doRequest's Pay response is stored and routed by
 * checkStatus to PaymentLauncher. The launched screen's result returns through onActivityResult
 * into handleResult, which sets the result and finishes. The fields payRequest, payResponse,
 * awaitingStatus and cancelable carry state between these steps, and onDismiss uploads a session
 * log before finishing.
 */
package com.brivetor.android.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.brivetor.android.sdk.constant.LocalizedStrings;
import com.brivetor.android.sdk.http.ApiClient;
import com.brivetor.android.sdk.http.LogUploader;
import com.brivetor.android.sdk.util.LogEventBuilder;
import com.brivetor.android.sdk.util.LogPayload;
import com.brivetor.android.sdk.util.PaymentLauncher;
import com.brivetor.android.sdk.util.SdkSettings;
import com.brivetor.android.sdk.util.StringUtils;
import com.brivetor.android.sdk.util.BitmapLoader;
import com.brivetor.android.sdk.model.ContinuePayRequest;
import com.brivetor.android.sdk.model.GetPmListRequest;
import com.brivetor.android.sdk.model.GetPmListResponse;
import com.brivetor.android.sdk.model.PayRequest;
import com.brivetor.android.sdk.model.PayResponse;
import com.brivetor.android.sdk.model.BrivetorRequest;
import com.brivetor.android.sdk.model.BrivetorResponse;
import com.brivetor.android.sdk.model.BrivetorResponseHandler;
import com.brivetor.android.sdk.model.PopularPayment;
import com.brivetor.android.sdk.ui.FillFormPaymentFragment;
import com.brivetor.android.sdk.ui.SelectPaymentFragment;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivetorActivity extends BrivetorBaseActivity implements DialogInterface.OnDismissListener {

    /**
     * Request to Brivetor Activity in order to handle the payment. Response is {@link PayResponse}.
     */
    public static final String ACTION_REQUEST = "request";

    public static final String RESULT_DATA = "data";

    /**
     * These fields hide Activity.RESULT_OK (-1) and RESULT_CANCELED (0) inside this class, so
     * callers must compare resultCode against these values, not the platform ones.
     */
    public static final int RESULT_OK = 770;

    public static final int RESULT_CANCELED = 771;

    public static final int RESULT_ERROR = 772;
    public static final String RESULT_DESCRIPTION = "description";

    public ApiClient apiClient;

    /**
     * Read from the intent in onCreate and replaced by a ContinuePayRequest in checkStatus; the
     * error dialogs set a result only while it is non-null.
     */
    public PayRequest payRequest;

    /**
     * Set from a successful Pay response in doRequest, kept across recreation through the saved
     * bundle, and returned to the caller under RESULT_DATA.
     */
    public PayResponse payResponse;

    public FillFormPaymentFragment formFragment;

    /**
     * True only between reading the saved bundle in onCreate and rerunning checkStatus.
     */
    public boolean restored = false;

    /**
     * Holds PaymentLauncher.launch's return value; while true, back press reports OK rather than
     * cancel and showError sets no result.
     */
    public boolean awaitingStatus;
    public boolean formShown;
    public boolean emailMissing;
    /**
     * Cleared by the first response in doRequest, after which back press reports OK with
     * payResponse instead of cancel.
     */
    public boolean cancelable = true;
    /**
     * Preselected payment-method id from the request; when set, the selection dialog is skipped.
     */
    public String pmId;


    /**
     * Runs before super.onCreate because window features must be requested before any content is
     * added.
     */
    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void releaseResources() {
        if (apiClient != null) {
            apiClient.cancelAllRequests(true);
        }
    }

    /**
     * Calls the fragment's static reset before building a new instance bound to this activity.
     */
    public void showForm(BrivetorActivity activity) {
        FillFormPaymentFragment.reset();
        formFragment = FillFormPaymentFragment.newInstance(activity);
        formFragment.showDialog(getSupportFragmentManager(), FillFormPaymentFragment.TAG);
    }


    private void showSelectPayment() {
        SelectPaymentFragment.newInstance(this).showDialog(getSupportFragmentManager(), SelectPaymentFragment.TAG);
    }

    /**
     * A PayRequest that still needs details, judged from formShown and emailMissing, opens the
     * form instead of being sent. On a validation failure, user-started requests end the activity
     * after the error dialog, while others leave it open.
     */
    public void processRequest(BrivetorRequest request, boolean user) {
        if (request == null) {
            return;
        }

        String tostError = "Some params are missing";
            if (request.validate(this, tostError)) {
                if ((request instanceof PayRequest) && (((PayRequest) request).moreInfoNeeded(this, formShown, emailMissing))) {

                    showForm(this);
                } else {
                    doRequest(request, user);
                }
            } else {
                if (user) {
                    showErrorAndFinish(tostError, RESULT_ERROR);
                } else {
                    showError(tostError, RESULT_ERROR);
                }
            }
    }

    /**
     * With the after-payment alert disabled, the result is OK with payResponse and the activity
     * finishes at once. Otherwise the state "completed" shows the success dialog, and any other
     * state shows a not-confirmed dialog naming the payment method, or nothing if that name is
     * empty.
     */
    public void handleResult(final String state) {
        if (BrivetorConfig.isAlertDialogAfterPaymentEnabled()) {
            String extractedState = extractStateParam(state);

            if (extractedState.equals("completed")) {
                this.showSuccessDialog(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA, payResponse));
                        finish();
                        formShown = false;
                    }
                });
            } else {
                final String paymentMethod = payResponse.getPMName();
                if (StringUtils.isEmpty(new String[]{paymentMethod})) {
                    return;
                }

                // The localized title is a format string that takes the payment method name.
                String title = String.format(localize("PAYMENT_TIPS_NOTCONFIRMED"), paymentMethod);
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setPositiveButton(localize("BUTTON_YES"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA, payResponse));
                        finish();
                        formShown = false;
                    }
                }).setNegativeButton(localize("BUTTON_TRYAGAIN"), new DialogInterface.OnClickListener() {
                    // Finishes without setting a result, so the caller receives the platform's
                    // default canceled code (0), not 771.
                    public void onClick(DialogInterface dialog, int which) {
                        // Try again
                        formShown = false;
                        finish();
                    }
                }).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // With an email and a preselected method, cancelling just finishes with no
                        // result set. Otherwise OK is set only when pmId has no popular-payment
                        // entry; if it has one, the dialog closes and the activity stays open.
                        if (!emailMissing && !StringUtils.isEmpty(new String[]{pmId})) {
                            finish();
                        } else {
                            PopularPayment payment = BitmapLoader.getPopularPayment(BrivetorActivity.this, pmId);
                            if (payment == null) {
                                setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA, payResponse));
                                finish();
                                formShown = false;
                            }
                        }
                    }
                }).create();
                String message = localize("PAYMENT_TIPS_NOTCONFIRMED_DETAILS");
                // Boleto gets its own details text.
                if (paymentMethod.equals("Boleto")) {
                    message = localize("PAYMENT_TIPS_NOTCONFIRMED_DETAILS_BOLETO");
                }
                dialog.setMessage(message);
                dialog.show();
                // The buttons are fetched after show() because AlertDialog creates them only then.
                Button buttonPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button buttonNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonPos.setTextColor(SdkSettings.getThemeColor());
                buttonNeg.setTextColor(SdkSettings.getThemeColor());
                setTextSizeRecursively(dialog.getWindow().getDecorView(),14);
            }
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA, payResponse));
            finish();
            formShown = false;
        }
    }

    /**
     * When offline, user-started requests end the activity after the error, while others keep it
     * open. When online, the response handler below decides the outcome.
     */
    public void doRequest(BrivetorRequest request, final boolean userAction) {
        BrivetorActivity request1 = this;
        final BrivetorRequest request2 = request;
        if (!SdkSettings.isNetworkAvailable(request1)) {
            if (userAction) {
                showErrorAndFinish(localize("ERROR_NETWORK_NOCONNECTION"), RESULT_ERROR);
            } else {
                showError(localize("ERROR_NETWORK_NOCONNECTION"), RESULT_ERROR);
            }
            return;
        } else {
            Brivetor.handleRequest(request2, new BrivetorResponseHandler() {
                @Override
                public void onStart() {
                    BrivetorActivity.this.showLoading(BrivetorActivity.this.localize("CONNECTING"));
                }

                @Override
                public void onFinish() {
                    BrivetorActivity.this.hideProgressDialog();
                }

                @Override
                public void onSuccess(BrivetorResponse response) {
                    // Any response, successful or not, makes a later back press report OK instead
                    // of cancel.
                    BrivetorActivity.this.cancelable = false;
                    if (response != null) {
                        if (!response.isSuccess()) {
                            if (userAction) {
                                // This description triggers a background refresh of the cached
                                // payment-method list before the error is shown.
                                if ("invalid payment_method".equals(response.getDescription())) {
                                    BrivetorActivity.this.loadPmKey();
                                }
                                BrivetorActivity.this.showErrorAndFinish(response.getDescription(), RESULT_ERROR);
                            } else {
                                BrivetorActivity.this.showError(response.getDescription(), RESULT_ERROR);
                            }
                        } else if ("Pay".compareToIgnoreCase(request2.getAction()) == 0) {
                            BrivetorActivity.this.payResponse = (PayResponse) response;
                            PayRequest payRequest = null;
                            if (request2 instanceof PayRequest) {
                                payRequest = (PayRequest) request2;
                            }
                            // The method id and payer email are copied from the request, so the
                            // response returned to the caller carries them.
                            BrivetorActivity.this.payResponse.setPMId(payRequest.getPMId());
                            BrivetorActivity.this.payResponse.setPayerEmail(payRequest.getPayerEmail());
                            BrivetorActivity.this.checkStatus();
                        }
                    } else if (userAction) {
                        BrivetorActivity.this.showErrorAndFinish("server error", RESULT_ERROR);
                    } else {
                        BrivetorActivity.this.showError("server error", RESULT_ERROR);
                    }
                    BrivetorActivity.this.hideProgressDialog();
                }

                @Override
                public void onError(int statusCode, String responseString, Throwable throwable) {
                    Log.e("BrivetorActivity", "doRequest onErrorstatusCode: " + statusCode + "Throwable: " + throwable.getMessage());
                    throwable.printStackTrace();
                    BrivetorActivity.this.hideProgressDialog();
                    if (userAction) {
                        BrivetorActivity.this.showErrorAndFinish(BrivetorActivity.this.localize("ERROR_NETWORK_NOCONNECTION"), RESULT_ERROR);
                    } else {
                        BrivetorActivity.this.showError(BrivetorActivity.this.localize("ERROR_NETWORK_NOCONNECTION"), RESULT_ERROR);
                    }
                    // Recorded for the session log uploaded in onDismiss.
                    SdkSettings.setRequestError(throwable.toString());
                }
            });
        }
    }

    private void checkStatus() {
        SdkSettings.setTransactionId(payResponse.getTransactionId());
        if (payResponse.checkTodo(8)) {
        } else if (payResponse.checkTodo(0)) {
        } else if (payResponse.checkTodo(1)) {
        } else if (payResponse.checkTodo(2) && 1 == payResponse.getState()) {
            showError(localize("PAYMENT_SUCCESS"), RESULT_OK);
        } else {
            if (payResponse.checkTodo(4)) {
                // This check comes first because a ContinuePayRequest is also a PayRequest; in the
                // other order, an already continued request would be wrapped again.
                if (payRequest instanceof ContinuePayRequest) {
                    ((ContinuePayRequest) payRequest).setTransactionId(payResponse.getTransactionId());
                } else if (payRequest instanceof PayRequest) {
                    ContinuePayRequest request = new ContinuePayRequest(payRequest);
                    request.setTransactionId(payResponse.getTransactionId());
                    payRequest = request;
                }
            } else if (payResponse.checkTodo(2)) {
                payResponse.getState();
            }
            refreshStatus();
        }
    }

    /**
     * Records whether the launcher started something, which then blocks cancel reporting on back
     * press and results from showError.
     */
    private void refreshStatus() {
        this.awaitingStatus = PaymentLauncher.launch(this, payResponse);
    }

    /**
     * Shows the message without finishing. Pressing OK sets the given code and description only
     * when a request was read (instanceof is false for null) and no launched payment is pending.
     */
    public void showError(String error, int errorCode) {
        final String message = error;
        final int i = errorCode;
        showMessageDialog("Error", error, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if ((BrivetorActivity.this.payRequest instanceof PayRequest) && !BrivetorActivity.this.awaitingStatus) {
                    BrivetorActivity.this.setResult(i, new Intent().putExtra(RESULT_DESCRIPTION, message));
                }
            }
        }, null);
    }

    /**
     * Pressing OK sets the code and finishes when a request exists; dismissing the dialog also
     * finishes, so the activity closes even without a request.
     */
    private void showErrorAndFinish(String error, int errorCode) {
        final String message = error;
        final int i = errorCode;
        showMessageDialog("Error", error, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (BrivetorActivity.this.payRequest instanceof PayRequest) {
                    BrivetorActivity.this.setResult(i, new Intent().putExtra(RESULT_DESCRIPTION, message));
                    BrivetorActivity.this.finish();
                }
            }
        }, new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                BrivetorActivity.this.finish();
            }
        });
    }

    /**
     * Reports this class's cancel code 771, not the platform's.
     */
    public void cancelPayment() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Prefers the returned "query" string; when it is empty, the state string of the returned
        // PayResponse is used, and either value goes to handleResult.
        if (data != null) {
            PayResponse response = (PayResponse) data.getSerializableExtra(RESULT_DATA);
            String query = data.getStringExtra("query");
            if (StringUtils.isEmpty(new String[]{query})) {
                String state = null;
                if (response != null) {
                    state = response.getStateStr();
                }
                query = state;
            }
            handleResult(query);
        }
    }

    @Override
    public void onBackPressed() {
        // Cancel is reported only before any response has arrived and while no launch is pending;
        // otherwise OK is returned with the current payResponse, which may be null.
        if (isCanceled()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA, payResponse));
        }
        super.onBackPressed();
    }

    private boolean isCanceled() {
        return this.awaitingStatus ? false : this.cancelable;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != 1) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // overridePendingTransition(0, 0), here and in the other lifecycle methods, turns off the
        // transition animation.
        setupWindow();
        super.onCreate(savedInstanceState);

        // A recreated activity takes payResponse from the saved bundle; when it is present, the
        // status flow resumes through checkStatus instead of sending the request again.
        if (savedInstanceState != null) {
            payResponse = (PayResponse) savedInstanceState.getSerializable(RESULT_DATA);
            restored = true;
        }
        if (payResponse == null) {
            Serializable data = getIntent().getSerializableExtra(ACTION_REQUEST);
            if (data == null) {
                showErrorAndFinish("Request is null!", RESULT_ERROR);
            } else if (data instanceof BrivetorRequest) {
                // The user agent, the request itself and its language are stored globally in
                // SdkSettings.
                payRequest = (PayRequest) data;
                payRequest.setUserAgent(SdkSettings.getUserAgent(this));
                SdkSettings.setPayRequest(payRequest);
                SdkSettings.setLanguage(payRequest.getLanguage());
                String savedCard = loadPreference("sp_pm_key");
                pmId = payRequest.getPMId();
                // emailMissing feeds moreInfoNeeded in processRequest and the cancel path of the
                // not-confirmed dialog.
                if (StringUtils.isEmpty(new String[]{payRequest.getPayerEmail()})) {
                    emailMissing = true;
                } else {
                    emailMissing = false;
                }
                // With a cached method list, a preselected pmId goes straight to
                // handlePopularPayment and otherwise the selection dialog opens. Without a cached
                // list, the list is fetched first, and loadPmList makes this same choice after
                // caching it.
                if (!StringUtils.isEmpty(new String[]{savedCard})) {
                    if (!StringUtils.isEmpty(new String[]{pmId})) {
                        handlePopularPayment(BitmapLoader.getPopularPayment(this, pmId), payRequest);
                    } else {
                        showSelectPayment();
                    }
                } else {
                    loadPmList(payRequest);
                }
            }
        } else if (restored) {
            checkStatus();
            restored = false;
        }
    }

    /**
     * The API and secret keys are copied explicitly from the pay request. A failed response only
     * hides the progress dialog through onFinish, so the activity stays open with nothing shown.
     */
    private void loadPmList(PayRequest paramsRequest) {
        if (paramsRequest == null) {
            return;
        }
        final GetPmListRequest request = new GetPmListRequest(paramsRequest);
        request.setAPIKey(paramsRequest.getAPIKey());
        request.setSecretKey(paramsRequest.getSecretKey());
        if (!SdkSettings.isNetworkAvailable(this)) {
            showErrorAndFinish(localize("ERROR_NETWORK_NOCONNECTION"), RESULT_ERROR);
            SdkSettings.setRequestError("Network not Available");
            return;
        }
        Brivetor.handleRequest(request, new BrivetorResponseHandler() {
            @Override
            public void onStart() {
                showLoading(localize("CONNECTING"));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onSuccess(BrivetorResponse response) {
                if (response != null && response.isSuccess()) {

                    GetPmListResponse pmResponse = (GetPmListResponse) response;
                    savePreference("sp_pm_key", pmResponse.getObject());
                    if (!StringUtils.isEmpty(new String[]{pmId})) {
                        handlePopularPayment(BitmapLoader.getPopularPayment(BrivetorActivity.this, pmId), payRequest);
                    } else {
                        showSelectPayment();
                    }
                }
            }

            @Override
            public void onError(int statusCode, String responseString, Throwable throwable) {
                SdkSettings.setRequestError(throwable.toString());
                showErrorAndFinish(BrivetorActivity.this.localize("ERROR_NETWORK_NOCONNECTION"), RESULT_ERROR);
            }
        });
    }

    /**
     * An id with no popular-payment entry skips validation and the form: the list is refreshed in
     * the background and the request is sent directly. A known id goes through processRequest.
     */
    private void handlePopularPayment(PopularPayment card, PayRequest request) {
        if (card == null) {
            loadPmKey();
            doRequest(request, true);
        } else {
            processRequest(request, true);
        }
    }

    /**
     * Refreshes the cached list in the background; errors and failed responses are ignored and
     * nothing is shown.
     */
    private void loadPmKey() {
        final GetPmListRequest request = new GetPmListRequest(payRequest);
        request.setAPIKey(payRequest.getAPIKey());
        request.setSecretKey(payRequest.getSecretKey());

        Brivetor.handleRequest(request, new BrivetorResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(BrivetorResponse response) {
                if (response != null && response.isSuccess()) {
                    GetPmListResponse pmResponse = (GetPmListResponse) response;
                    savePreference("sp_pm_key", pmResponse.getObject());
                }
            }

            @Override
            public void onError(int statusCode, String responseString, Throwable throwable) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    /**
     * Ends the session and builds one log event with order, device, session and web-flow fields;
     * the order fields are added only when a request was read.
     */
    @Override
    public void onDismiss(DialogInterface arg0) {
        SdkSettings.endSession();
        savePreference("CONFIGURATION_CHANGED", "");
        LogEventBuilder builder = new LogEventBuilder("YOUR_LOG_API_KEY");
        JSONObject itemJson = new JSONObject();
        try {
            if (payRequest != null) {
                itemJson.put("api_key", payRequest.getAPIKey());
                itemJson.put("order_id", payRequest.getOrderId());
                itemJson.put("amount", payRequest.getAmount());
                itemJson.put("currency", payRequest.getCurrency());
                itemJson.put("trans_id", SdkSettings.getTransactionId());
            }
            itemJson.put("device_os", SdkSettings.getDeviceOs());
            itemJson.put("device_os_version", SdkSettings.getDeviceOsVersion());
            itemJson.put("device_model", SdkSettings.getDeviceModel());
            itemJson.put("sdk_version", SdkSettings.getSdkVersion());
            itemJson.put("language", SdkSettings.getLanguage());
            itemJson.put("country", SdkSettings.getCountry(this));
            itemJson.put("country_locale", SdkSettings.getCountryLocale());
            itemJson.put("network", SdkSettings.getNetworkType(this));
            itemJson.put("session_date_start", SdkSettings.getSessionStart());
            itemJson.put("session_date_end", SdkSettings.getSessionEnd());
            itemJson.put("session_timecost", SdkSettings.getSessionTimeCost());
            itemJson.put("pm_id_first", SdkSettings.getFirstPmId());
            itemJson.put("pm_id_last", SdkSettings.getLastPmId());
            itemJson.put("pm_id_selected", SdkSettings.getSelectedPmId());
            itemJson.put("country_selected", SdkSettings.getSelectedCountry());
            itemJson.put("time_cost_web_start", SdkSettings.getWebStartTimeCost());
            itemJson.put("web_lasturl", SdkSettings.getWebLastUrl());
            itemJson.put("web_error", SdkSettings.getWebError());
            itemJson.put("web_error_url", SdkSettings.getWebErrorUrl());
            itemJson.put("menu_clicked", SdkSettings.getMenuClicked());
            itemJson.put("back_type", SdkSettings.getBackType());
            itemJson.put("is_canceled", isCanceled());
            itemJson.put("request_error", SdkSettings.getRequestError());
            itemJson.put("request_url", SdkSettings.getRequestUrl());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject event = builder.build(LocalizedStrings.LOG_SOURCE, "User Log", itemJson);

        final LogPayload payload = new LogPayload();
        payload.addEvent(event);
        // The upload runs on its own thread because Android forbids network I/O on the main
        // thread; IOExceptions are only printed, and finish() does not wait for the upload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUploader uploader = new LogUploader();
                try {
                    uploader.upload(payload);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window background is made transparent, so only the dialogs are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back from the bundle.
        outState.putSerializable(RESULT_DATA, payResponse);
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The session start recorded here pairs with endSession in onDismiss to produce the logged
        // time cost.
        SdkSettings.startSession();
    }

    @Override
    public void onStop() {
        super.onStop();
        overridePendingTransition(0, 0);

    }

    public BrivetorRequest getPayRequest() {
        return payRequest;
    }
}
