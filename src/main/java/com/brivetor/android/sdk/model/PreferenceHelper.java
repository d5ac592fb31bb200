/*
 * Wraps the app's default SharedPreferences in a lazily created shared instance. Reads fall back
 * to defaults when a key is missing, and writes reject null keys or values with
 * NullPointerException.
 */
package com.brivetor.android.sdk.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

@SuppressLint("NewApi")
public class PreferenceHelper {

	public SharedPreferences prefs;
	public static PreferenceHelper instance;
	public String defaultString = "";
	public PreferenceHelper(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * The check is not synchronized. The context of the first call picks the preferences, and
	 * contexts passed on later calls are ignored.
	 */
	public static PreferenceHelper getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceHelper(context);
		}
		return instance;
	}

	public String getString(String name) {
		// A missing key returns defaultString, not null.
		return prefs.getString(name, defaultString);
	}

	public void putString(String key, String value) {
		checkKey(key);
		checkValue(value);
		// apply returns before the value reaches disk, but later reads through prefs see the new
		// value at once.
		prefs.edit().putString(key, value).apply();
	}

	public void putBoolean2(String key, boolean value) {
		checkKey(key);
		prefs.edit().putBoolean(key, value).apply();
	}

	public void checkKey(String key) {
		if (key == null) {
			throw new NullPointerException();
		}
	}

	public void checkValue(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
	}

	public boolean getBoolean(String key) {
		// A missing key gives false.
		return prefs.getBoolean(key, false);
	}
}
