/*
 * Shows a payment either as a web page in a WebView or, when the launching intent has a non-empty
 * "tips_key" extra, as a native instruction screen with a send-link button. onCreate gets the
 * PayResponse from saved state or from the "intent_key" extra, builds the payment URL from its
 * transaction id, then builds one of the two layouts. Both layouts create the toolbar before
 * setContentView and configure it afterwards. The toolbar's back button, the back key and the
 * page's JavaScript call to onReturn all finish with RESULT_OK and the PayResponse in the "data"
 * extra. Menu actions, close type, load time and page errors are recorded through SdkSettings
 * static setters.
 */
package com.brivetor.android.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivetor.android.sdk.util.BitmapLoader;
import com.brivetor.android.sdk.util.LayoutHelper;
import com.brivetor.android.sdk.util.SdkSettings;
import com.brivetor.android.sdk.util.StringUtils;
import com.brivetor.android.sdk.model.PayResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity serves both layouts; which one is built is decided once, in onCreate.
 */
public class PaymentWebActivity extends BrivetorBaseActivity {

    public static String titleKey = "title";

    /**
     * Static accessor used by the anonymous toolbar listener to read the field of the enclosing
     * instance.
     */
    public static PayResponse getPayResponse(PaymentWebActivity instance) {
        return instance.payResponse;
    }

    /**
     * Returns the value just assigned, because an assignment expression evaluates to the assigned
     * value.
     */
    public static boolean setLoading(PaymentWebActivity instance, boolean b) {
        return instance.loading = b;
    }

    /**
     * Filled in onCreate and written to the saved-state bundle under "data", so it survives
     * recreation.
     */
    public PayResponse payResponse;
    public Toolbar toolbar;
    /**
     * Stays null when the transaction id is empty; the copy and send actions then pass null along.
     */
    public String paymentUrl;
    /**
     * Starts true and is cleared only when the WebChromeClient reports progress outside 0–99.
     */
    public boolean loading = true;



    /**
     * Stores the toolbar in the field because configureToolbar reads that field, so this must run
     * first.
     */
    private View createToolbar() {

        toolbar = new Toolbar(this);
        toolbar.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT));
        toolbar.setBackgroundColor(SdkSettings.getThemeColor());

        return toolbar;
    }

    /**
     * Makes the toolbar the support action bar, turns on the up button, and tints the navigation
     * and overflow icons white; either icon may be null, hence the checks.
     */
    private void configureToolbar() {

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        if(toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        if(toolbar.getOverflowIcon() != null) {
            toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }

        toolbar.setTitleTextColor(Color.WHITE);

        // Repeats the back-key path in onKeyDown: records "clicked_back", returns the PayResponse
        // and closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SdkSettings.setCloseType("clicked_back");
                setResult(Activity.RESULT_OK, new Intent().putExtra("data", PaymentWebActivity.getPayResponse(PaymentWebActivity.this)));
                finish();
            }
        });
    }

    /**
     * Builds a fresh dialog body each time the contact menu item is picked: a header, an email row
     * and a messenger row split by a separator. Each row's click handler records its own action.
     */
    private View buildContactPanel() {

        int padding_5 = dpToPx(5);
        int padding_10 = dpToPx(10);
        int padding_20 = dpToPx(20);


        ScrollView root = new ScrollView(this);
        LayoutHelper.createLayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.MATCH_PARENT);
        root.setFillViewport(true);
        // Opaque ARGB light grey, the same background used by the tips layout.
        root.setBackgroundColor(0xfff4f5f7);
        LinearLayout container = LayoutHelper.createLinearLayout(this, LinearLayout.VERTICAL, ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT);
        container.setPadding(dpToPx(23), dpToPx(20), dpToPx(20), dpToPx(14));

        root.addView(container);

        TextView headerView = new TextView(this);
        headerView.setText(localize("MENU_CONTACT_SUPPORT"));
        headerView.setTextSize(18);
        headerView.setTextColor(Color.BLACK);
        headerView.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        container.addView(headerView);

        LinearLayout linearLayout1 = LayoutHelper.createLinearLayout(this, LinearLayout.HORIZONTAL,
                ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT);
        linearLayout1.setPadding(0, padding_10, padding_10, padding_10);

        TextView mailTextView = new TextView(this);
        mailTextView.setText(Html.fromHtml("Email: <font color = '" + SdkSettings.getThemeColor() + "'>support@brivetor.com</font>"));
        mailTextView.setTextSize(16);
        mailTextView.setTextColor(Color.BLACK);
        mailTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        LinearLayout.LayoutParams mailTextViewParams = LayoutHelper.createLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mailTextViewParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        mailTextViewParams.topMargin = padding_5;
        mailTextViewParams.bottomMargin = padding_5;

        linearLayout1.addView(mailTextView, mailTextViewParams);


        container.addView(linearLayout1);

        container.addView(LayoutHelper.createSeparator(this));


        LinearLayout linearLayout2 = LayoutHelper.createLinearLayout(this, LinearLayout.HORIZONTAL,
                ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT);
        linearLayout2.setPadding(0, padding_10, padding_10, padding_10);

        TextView messengerTextView = new TextView(this);
        messengerTextView.setText(Html.fromHtml("Facebook Messenger: <font color='" + SdkSettings.getThemeColor() + "'>payssion</font>"));
        messengerTextView.setTextSize(16);
        messengerTextView.setAutoLinkMask(Linkify.WEB_URLS);
        messengerTextView.setTextColor(Color.BLACK);
        messengerTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

        LinearLayout.LayoutParams messengerTextViewParams = LayoutHelper.createLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messengerTextViewParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        messengerTextViewParams.topMargin = padding_5;
        messengerTextViewParams.bottomMargin = padding_5;

        linearLayout2.addView(messengerTextView, messengerTextViewParams);


        container.addView(linearLayout2);

        // Opens the email compose screen through createSuccessView.
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createSuccessView();
            }
        });
        // Opens the messenger link with ACTION_VIEW through the overridden startActivity, then
        // records "contact_messenger".
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://m.me/brivetor"));
                startActivity(intent);
                SdkSettings.getActions().add("contact_messenger");
            }
        });

        return root;
    }

    /**
     * Builds one explicit ACTION_SEND text intent per activity that accepts plain text, skipping
     * any package whose name contains the excluded substring. Example: three handlers with one
     * excluded gives two intents. The first becomes the chooser's base and the second goes into
     * EXTRA_INITIAL_INTENTS, so the chooser offers only the kept apps. When no handler resolves at
     * all, nothing is shown.
     */
    public void sendPaymentLink() {
        // Body carries the payment URL and subject carries the transaction id, each run through
        // localizeFormat.
        String emailContent = localizeFormat("PAY_LINK_EMAIL_CONTENT", paymentUrl);
        String message = localizeFormat("HELP_MESSAGE", payResponse.getTransactionId());

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        List<Intent> targetedShareIntents = new ArrayList<>();

        List<ResolveInfo> resInfos = getPackageManager()
                .queryIntentActivities(shareIntent , 0);
        if(!resInfos.isEmpty()){
            System.out.println("Have package");
            for(ResolveInfo resInfo : resInfos){
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);
                if(packageName.contains("com.paypal.android")){
                    continue;
                }
                Intent targetedShareIntent = new Intent();
                // Component and package are both set so each intent targets exactly one activity
                // rather than re-resolving.
                targetedShareIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                targetedShareIntent.setAction(Intent.ACTION_SEND);
                targetedShareIntent.setType("text/plain");
                targetedShareIntent.putExtra(Intent.EXTRA_TEXT, emailContent);
                targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, message);
                targetedShareIntent.setPackage(packageName);
                targetedShareIntents.add(targetedShareIntent);
            }
            if(!targetedShareIntents.isEmpty()){
                // remove(0) runs before toArray, so the base intent is not listed a second time
                // among the initial intents.
                Intent chooserIntent =  Intent.createChooser(targetedShareIntents.remove(0), localize("SEND_PAYMENT_URL"));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }else {
                // Reached when every handler was excluded.
                showToast(  "No email app was found", 1500);
            }
        }

    }

    /**
     * Opens an email compose screen to the support address, with the transaction id in the
     * subject. If no mail app handles mailto, the overridden startActivity returns quietly before
     * the catch is reached. "contact_email" is recorded either way.
     */
    public void createSuccessView() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:support@brivetor.com"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, localizeFormat("HELP_MESSAGE", payResponse.getTransactionId()));
        // NEW_TASK lets the mail app run in its own task.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            showToast(  "Please Install Email", 2000);
        }
        SdkSettings.getActions().add("contact_email");

    }

    /**
     * Order matters: the no-title feature must be requested before super.onCreate sets up the
     * window.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // Saved state is checked first, so a recreated activity keeps its own copy instead of
        // rereading the intent.
        if(savedInstanceState != null) {
            payResponse = (PayResponse) savedInstanceState.getSerializable("data");
        }

        // Reading the intent extra is attempted only when saved state gave nothing; a failed cast
        // is reported as a toast.
        if (payResponse == null) try {
            payResponse = (PayResponse) getIntent().getSerializableExtra("intent_key");
        } catch (Exception e) {
            showToast(e.toString(), 1000);
        }


        // The payment URL is the fixed page prefix plus the transaction id, and is left unset when
        // the id is empty.
        if(!StringUtils.isEmpty(payResponse.getTransactionId()))
            paymentUrl = "https://www.brivetor.com/pay/" + payResponse.getTransactionId();

        String tips = getIntent().getStringExtra("tips_key");

        if(!StringUtils.isEmpty(tips)) {
            // 显示说明页面
            buildTipsLayout();
        } else {
            // 显示WebView页面
            buildWebLayout();
        }
    }

    /**
     * Looks up the localized pattern and fills its single argument with String.format. If the
     * lookup comes back empty, the key itself is returned unformatted: a missing "HELP_MESSAGE"
     * yields "HELP_MESSAGE".
     */
    private String localizeFormat(String key, String arg1) {
        String e1 = localize(key);
        String result = StringUtils.isEmpty(e1) ? key : String.format(e1, arg1);
        return result;
    }

    /**
     * Builds the native instruction screen: toolbar, a scrolling column with the payment-method
     * image, localized instructions and a send button. setContentView comes before
     * configureToolbar, as in the web layout.
     */
    private void buildTipsLayout() {

        int padding_20 = dpToPx(20);
        int padding_10 = dpToPx(10);
        int padding_15 = dpToPx(15);

        LinearLayout root = LayoutHelper.createLinearLayout(this, LinearLayout.VERTICAL, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        root.setBackgroundColor(0xfff4f5f7);

            View createToolbar = createToolbar();
            root.addView(createToolbar);

        ScrollView scrollView = new ScrollView(this);
        LinearLayout.LayoutParams scrollViewParams = LayoutHelper.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setFillViewport(true);
        root.addView(scrollView, scrollViewParams);

        LinearLayout container = LayoutHelper.createLinearLayout(this, LinearLayout.VERTICAL, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setPadding(padding_20, 0, padding_20, 0);

        scrollView.addView(container);

        ImageView pmImage = new ImageView(this);
        LinearLayout.LayoutParams pmImageParams =
                LayoutHelper.createMarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        0, dpToPx(30), 0, padding_10, Gravity.CENTER);

        pmImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image comes from BitmapLoader, keyed by the payment-method id under the given
        // folder.
        pmImage.setImageBitmap(BitmapLoader.loadBitmap(this, payResponse.getPMId(), "brivetor/pm"));

        container.addView(pmImage, pmImageParams);

        TextView tips = new TextView(this);

        LinearLayout.LayoutParams tipsParams = LayoutHelper.createMarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0, padding_10, 0, padding_10, Gravity.LEFT);
        tips.setTextColor(Color.BLACK);
        tips.setTextSize(14);
        // The title is the payment-method name rather than a localized string.
        setTitle(payResponse.getPMName());

        String str;

        // One payment-method id, compared ignoring case, gets its own instruction text; every
        // other id gets the generic one. Both are filled with the payer's email.
        if("boleto_br".compareToIgnoreCase(payResponse.getPMId()) == 0) {
            str = localizeFormat("INSTRUCT_BOLETO", payResponse.getPayerEmail());
        } else {
            str = localizeFormat("INSTRUCT_TIP", payResponse.getPayerEmail());
        }

        tips.setText(str);

        container.addView(tips, tipsParams);

        addSendButton(container, payResponse);
        setContentView(root);
        configureToolbar();
    }

    /**
     * Builds the toolbar, a 3 dp horizontal progress bar and the WebView, then configures the
     * WebView and loads the redirect URL last, after every client is attached.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void buildWebLayout() {

        LinearLayout ll = LayoutHelper.createLinearLayout(this, LinearLayout.VERTICAL, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        View toolbar = createToolbar();
            ll.addView(toolbar);

        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        ll.addView(progressBar, LayoutHelper.createLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(3)));

        WebView wv = new WebView(this);
        ll.addView(wv, LayoutHelper.createLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        setContentView(ll);

        configureToolbar();

        // Exposes this activity to page scripts under the given name; only methods marked
        // @JavascriptInterface, here onReturn, can be called.
        wv.addJavascriptInterface(this, "BrivetorSDK");

        final WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.setScrollbarFadingEnabled(true);

        String userAgent = settings.getUserAgentString();
        // Keeps the default user agent and appends an SDK token, so the page still sees a normal
        // browser string.
        settings.setUserAgentString(userAgent + "; BrivetorSDK/1.0.0");

        // With multiple windows on, pages opening a new window go through onCreateWindow below.
        settings.setSupportMultipleWindows(true);

        // Placeholder title, replaced by the page title in onReceivedTitle.
        setTitle(localize("LOADING"));

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Start time of the latest page load, read in onPageFinished.
                loadStart[0] = System.currentTimeMillis();
            }

            // An instance field of the anonymous client, created with it, so it exists before any
            // callback runs.
            long[] loadStart = new long[]{0};

            // http, https and scheme-less URLs return false and load inside the WebView. Any other
            // scheme goes to the system as ACTION_VIEW, and true is returned even when that launch
            // fails, so the WebView never tries to load it itself.
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Log.e("Brivetor", "url:" + url);
                String scheme = Uri.parse(url).getScheme();
                if(scheme == null || scheme.compareToIgnoreCase("http") == 0 || scheme.compareToIgnoreCase("https") == 0)
                    return false;
                Log.e("Brivetor", "scheme:" + scheme);
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Log.e("Brivetor", "e:" + e.toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                // Whole seconds via integer division: a 2,500 ms load is stored as "2".
                long loadTime = (System.currentTimeMillis() - loadStart[0]) / 1000;

                SdkSettings.setLoadTime(loadTime + "");
                SdkSettings.setFinishedUrl(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Records the description and failing URL of the latest error through this older
                // callback form.
                super.onReceivedError(view, errorCode, description, failingUrl);
                SdkSettings.setErrorDescription(description);
                SdkSettings.setErrorUrl(failingUrl);
            }
        };

        wv.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {

            // Creates a child WebView, attaches it to the parent view and hands it back through
            // the transport message. The child's client sends every URL it is asked to load to an
            // external ACTION_VIEW, so popup content opens outside the activity. Returning true
            // reports that a window was supplied.
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                WebView result = new WebView(PaymentWebActivity.this);
                view.addView(result);
                ((WebView.WebViewTransport)resultMsg.obj).setWebView(result);
                resultMsg.sendToTarget();

                result.setWebViewClient(new WebViewClient(){

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("Brivetor", "e:" + e.toString());
                        }
                        return true;
                    }

                });

                return true;
            }


            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
                Log.v("brivetor", "onProgressChanged" + newProgress);
                // Values 0–99 show and advance the bar; 100 clears the loading flag and hides it.
                if(newProgress >=0 && newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    setLoading(PaymentWebActivity.this, false);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Page titles replace the toolbar title as each page reports one.
                setTitle(title);
            }
        };
        wv.setWebChromeClient(webChromeClient);

        wv.loadUrl(payResponse.getRedirectUrl());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 2, 1 and 5 map to copy, send and contact in onOptionsItemSelected.
        menu.add(Menu.FIRST, 0x0002, Menu.NONE, localize("MENU_COPY_PAYMENT_URL"));
        menu.add(Menu.FIRST, 0x0001, Menu.NONE, localize("MENU_SEND_PAYMENT_URL"));
        menu.add(Menu.FIRST, 0x0005, Menu.NONE, localize("MENU_CONTACT_SUPPORT"));

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records "clicked_back", returns the PayResponse with RESULT_OK and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SdkSettings.setCloseType("clicked_back");
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", payResponse));
            finish();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids 3 and 4 do nothing. Each handled id records its action string, and every path ends
        // in the superclass call, which also sees the home button.
        switch (item.getItemId()) {
            case 0x0003:
            case 0x0004:
                break;
            case 0x0002: // copy
                // Copies paymentUrl, which is null when the transaction id was empty.
                SdkSettings.copyToClipboard(paymentUrl, this);
                showToast(localize("ALERT_COPY_PAYMENT"), 1000);
                SdkSettings.getActions().add("copy");
                break;
            case 0x0001: // send
                sendPaymentLink();
                SdkSettings.getActions().add("send");
                break;
            case 0x0005:
                // The dialog cannot be closed by touching outside it; its body is rebuilt on every
                // selection.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setView(buildContactPanel()).create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                SdkSettings.getActions().add("contact");
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from page JavaScript, which runs these methods on a WebView background thread rather
     * than the main thread. Records "auto" as the close type and returns both the PayResponse and
     * the page's query string.
     */
    @JavascriptInterface
    public void onReturn(String query) {
        Log.v("onreturn", query);
        SdkSettings.setCloseType("auto");
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", payResponse).putExtra("query", query));
        finish();
    }

    /**
     * Writes the PayResponse under the "data" key that onCreate reads back first.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("data", payResponse);
        super.onSaveInstanceState(outState);
    }

    /**
     * Every startActivity call from this activity passes through here, including those in
     * listeners and WebView clients. A mailto intent with no handler is dropped quietly instead of
     * being started; all other intents go straight through.
     */
    @Override
    public void startActivity(Intent intent) {
        String is = intent.toString();
        if(is.indexOf("mailto") != -1) {
            List<ResolveInfo> lri = getPackageManager().queryIntentActivities(intent, 0);
            if(lri == null || lri.size() == 0)
                return;
        }
        super.startActivity(intent);
    }

    /**
     * Adds a themed button that calls sendPaymentLink directly, so unlike the menu path no "send"
     * action is recorded.
     */
    private void addSendButton(ViewGroup container, PayResponse payResponse) {

        int padding_10 = dpToPx(10);
        int padding_15 = dpToPx(15);

        Button sendButton = new Button(this);
        LinearLayout.LayoutParams sendButtonParams = LayoutHelper.createMarginParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                padding_15, padding_10, padding_15, padding_10, Gravity.CENTER);

        sendButton.setText(localize("MENU_SEND_PAYMENT_URL"));
        sendButton.setPadding(padding_15, padding_10, padding_15, padding_10);
        sendButton.setTextColor(getResources().getColor(android.R.color.white));

        sendButton.setBackgroundColor(SdkSettings.getThemeColor());
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPaymentLink();
            }
        });
        container.addView(sendButton, sendButtonParams);
    }
}
