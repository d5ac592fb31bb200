/*
 * Base activity for the SDK's screens. On creation it sets orientation and theme, then copies the
 * static BrivetorConfig values (theme color, payment methods, countries) into SdkSettings, and it
 * offers helpers that subclasses call. Dialogs share the SdkSettings button color. The progress
 * dialog is reference-counted through loadingCount, so nested showProgressDialog and
 * hideProgressDialog calls must be paired. Text comes from localize, which picks a language and
 * reads LocalizedStrings, and preferences go through PreferenceHelper under a prefixed key.
 */
package com.brivetor.android.sdk;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivetor.android.sdk.util.BitmapLoader;
import com.brivetor.android.sdk.util.LayoutHelper;
import com.brivetor.android.sdk.util.SdkSettings;
import com.brivetor.android.sdk.util.StringUtils;
import com.brivetor.android.sdk.constant.LocalizedStrings;
import com.brivetor.android.sdk.model.PreferenceHelper;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

public class BrivetorBaseActivity extends AppCompatActivity {

    /**
     * One dialog is shared by all overlapping loads and is null whenever no load is pending, while
     * loadingCount counts show calls not yet matched by a hide.
     */
    public ProgressDialog progressDialog;
    public int loadingCount = 0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate and only below API 26; on API 26 and
        // above no orientation is requested.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 21)
            setTheme(android.R.style.Theme_Material_Light);
        else
            setTheme(android.R.style.Theme_Holo_Light);
        
        //set theme color
        int color = BrivetorConfig.getThemeColor();
        // -1 is BrivetorConfig's initial widgetColor and means the host app never set a color, so
        // the SDK default is used instead.
        if(color==-1){
        	color = SdkSettings.getDefaultThemeColor(this);
        }
        // The config is copied on every activity creation, so later changes to BrivetorConfig
        // reach only activities created afterwards.
        SdkSettings.setThemeColor(this, color);
        
        //set payment method
        SdkSettings.setPaymentMethods(BrivetorConfig.getPaymentMethodets());
        //set disable payment method
        SdkSettings.setDisablePaymentMethods(BrivetorConfig.getDisablePM());
        //set enable countries
        SdkSettings.setEnableCountries(BrivetorConfig.getEnableCountry());
        //set disable countries
        SdkSettings.setDisableCountries(BrivetorConfig.getDisableCountry());
        //set default country
        SdkSettings.setDefaultCountry(BrivetorConfig.getDefaultCountry());
        
        
    }
    
    @Override
    public void onDestroy() {
        // Subclass cleanup runs before the platform teardown in super.onDestroy.
        releaseResources();
        super.onDestroy();
        Log.v(getClass().getSimpleName(), "onDestroy");
    }
    
    public void releaseResources() {
        // hook for subclasses to release resources
    }

    public int dpToPx(float dp) {
        return SdkSettings.toPx(this, dp);
    }

    public void showSuccessDialog(DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(createSuccessView())
                .setPositiveButton(android.R.string.ok, listener)
                .create();

        alertDialog.show();
        // The button is looked up after show(), since an AlertDialog creates its buttons only once
        // it is shown.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(SdkSettings.getButtonColor());
    }

    private View createSuccessView() {
        LinearLayout layout = new LinearLayout(this);

        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams imageViewParams = LayoutHelper.createLinearParams(dpToPx(40), dpToPx(40), 0, dpToPx(10), 0, dpToPx(5),
                Gravity.CENTER_HORIZONTAL);
        // FIT_XY stretches the bitmap named success to fill the 40dp square.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(BitmapLoader.load(this, "success"));
        layout.addView(imageView, imageViewParams);

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams textViewParams = LayoutHelper.createLinearParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, dpToPx(5), 0, dpToPx(5), Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(0xFF000000);
        textView.setText(localize("PAYMENT_TIPS_DONE"));
        textView.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        layout.addView(textView, textViewParams);

        return layout;
    }
    
    /**
     * The ViewGroup test comes first, so containers are walked rather than resized. Any TextView
     * leaf, including subclasses such as Button, gets the size, which setTextSize(float) reads as
     * sp, and views of other types are left unchanged.
     */
    public void setTextSizeRecursively(View view, int textSizeSp) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View child = viewGroup.getChildAt(i);
                setTextSizeRecursively(child, textSizeSp);
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(textSizeSp);
        }
    }
    
    public void showToast(CharSequence text, int duration) {
        Toast.makeText(this, text, duration).show();
    }

    public void savePreference(String key, String value) {
        // Prefixing keeps SDK keys apart from other entries, and loadPreference adds the same
        // prefix, so a value saved as token is read back from BRIVETOR_token.
        key = "BRIVETOR_" + key;
        PreferenceHelper.getInstance(this).putString(key, value);
    }

    public void showMessageDialog(String title, String message, DialogInterface.OnClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        // The platform's standard alert icon is used, and callers wanting another icon call
        // showMessageDialogWithIcon directly.
        Drawable bitmapDrawable = this.getResources().getDrawable(android.R.drawable.ic_dialog_alert);

        showMessageDialogWithIcon(title, message, bitmapDrawable, listener, dismissListener);
    }
    
    public void showMessageDialogWithIcon(String title, String message, Drawable icon, DialogInterface.OnClickListener listener, DialogInterface.OnDismissListener dismissListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setIcon(icon)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener).create();

        // The dismiss listener fires however the dialog closes, whereas the OK listener fires only
        // when that button is pressed.
        alertDialog.setOnDismissListener(dismissListener);
        
        alertDialog.show();

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(SdkSettings.getButtonColor());

    }
    
    public void showProgressDialog(String message, boolean cancelable) {
        // Only the first pending load creates the dialog; later calls reuse it, keeping its
        // original message but updating whether it can be cancelled.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, message, true, cancelable);
        }

        progressDialog.setCancelable(cancelable);

        loadingCount++;
    }
    
    public void showLoading(String message) {
        showProgressDialog(message, false);
    }

    public String localize(String key) {
    	// SdkSettings language first, then BrivetorConfig, then the device locale
        String language = "";
        if(!StringUtils.isBlank(SdkSettings.getLanguage())) {
        	language = SdkSettings.getLanguage();
        }
        else if(!StringUtils.isBlank(BrivetorConfig.getLanguage())) {
        	language = BrivetorConfig.getLanguage();
        }
        else {
        	language = Locale.getDefault().getLanguage();
        	// Chinese for Taiwan, Hong Kong or Macau uses the tw strings, and other Chinese
        	// locales fall through with zh. This mapping applies only when neither SdkSettings nor
        	// BrivetorConfig sets a language.
        	if (language.equals("zh")) {
                String country = Locale.getDefault().getCountry().toLowerCase();
                if (country.equals("tw") || country.equals("hk") || country.equals("mo")) {
                    return LocalizedStrings.get(this, key, "tw");
                }
            } 
        }
        
        return LocalizedStrings.get(this, key, language);
    }

    public String loadPreference(String key) {
        key = "BRIVETOR_" + key;
        return PreferenceHelper.getInstance(this).getString(key);
    }

    public void hideProgressDialog() {
        loadingCount--;
        // The clamp stops an extra hide from driving the count negative. Two shows then two hides
        // go 2 to 1, leaving the dialog up, then 1 to 0, which dismisses it.
        if (loadingCount < 0) {
            loadingCount = 0;
        }

        if (progressDialog != null && loadingCount == 0) {
            progressDialog.hide();
            try{
            	progressDialog.dismiss();
            }catch(Exception e){e.printStackTrace();}
            
            // Clearing the field makes the next showProgressDialog build a fresh dialog.
            progressDialog = null;
        }
    }
    
    public String extractStateParam(String query) {
        String[] items = query.split("&");
        String state = "";
        
        // Every &-separated item whose text contains state replaces the result with the part after
        // its first =, so the last such item wins. For a=1&state=xyz the result is xyz, and with
        // no match it stays the empty string.
        for (String item : items) {
            if (item.contains("state")) {
                state = item.split("=")[1];
            }
        }
        return state;
    }

}
