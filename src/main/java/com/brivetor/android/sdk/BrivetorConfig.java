package com.brivetor.android.sdk;

import com.brivetor.android.sdk.util.StringUtils;

public class BrivetorConfig {
	//language
	public static String language;
	/**
	 * Static fields hold one process-wide configuration. It defaults to false, so the post-payment
	 * dialog is off until enabled.
	 */
	public static boolean showAlertDialog;
	//theme color
	public static int widgetColor = -1;
	//pay method
	public static String paymentMethod;
	//disable pay method
	public static String disablePM;
	//enable country
	public static String enableCountry;
	//disable country
	public static String disableCountry;
	//default country
	public static String defaultCountry;
	
	/**
	  * set payment methods
	  * @param paymentMethod
	  */
	public static void setPM(String paymentMethod){
		// Stored as given, with no validation. It is read when each payment activity is created.
		BrivetorConfig.paymentMethod = paymentMethod;
	}
	
	/**
	 * disable payment methods
	 * @param disablePM
	 */
	public static void disablePM(String disablePM){
		BrivetorConfig.disablePM = disablePM;
	}
	
	/**
	  * enable country
	  * @param enableCountry
	  */
	public static void enableCountry(String enableCountry){
		BrivetorConfig.enableCountry = enableCountry;
	}
	
	/**
	  * disable country
	  * @param disableCountry
	  */
	public static void disableCountry(String disableCountry){
		BrivetorConfig.disableCountry = disableCountry;
	}
	
	/**
	  * set default country
	  * @param defaultCountry
	  */
	public static void setDefaultCountry(String defaultCountry){
		BrivetorConfig.defaultCountry = defaultCountry;
	}
	
	/**
	 * enable show alertDialog After Payment
	 */
	public static void enableAlertDialogAfterPayment(){
		showAlertDialog = true;
	}
	
	/**
	 *  disable show alertDialog After Payment
	 */
	public static void disableAlertDialogAfterPayment(){
		showAlertDialog = false;
	}
	
	/**
	 * is enabled show alert dialog
	 * @return boolean
	 */
	public static boolean isAlertDialogAfterPaymentEnabled(){
		return showAlertDialog;
	}
	
	public static String getPaymentMethodets(){
		return paymentMethod;
	}
	
	public static String getDisablePM(){
		return disablePM;
	}
	
	public static String getEnableCountry(){
		return enableCountry;
	}
	
	public static String getDisableCountry(){
		return disableCountry;
	}
	
	public static String getDefaultCountry(){
		return defaultCountry;
	}
	
	/**
	 * set theme color
	 * @param color
	 */
	public static void setThemeColor(int color){
		// Takes effect only for activities created after this call, because onCreate copies the
		// value then.
		widgetColor = color;
	}

	
	public static int getThemeColor(){
		return widgetColor;
	}
	
	/**
	 * set language; only two-letter codes are accepted
	 * @param language
	 */
	public static void setLanguage(String language){
		// Blank values and values other than two characters are ignored and the previous language
		// is kept. For example, "en" is stored but "zh-TW" is not.
		if(!StringUtils.isBlank(language)){
    		if(2 == language.length()){
    			BrivetorConfig.language = language;
    		}
    	}
	}
	
	public static String getLanguage(){
		return language;
	}
	
}
