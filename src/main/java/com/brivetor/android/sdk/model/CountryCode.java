/*
 * Holds one country parsed from a comma-separated line, with its phone prefix and a flag drawable
 * found by the line's index.
 */
package com.brivetor.android.sdk.model;

import android.content.Context;

import java.util.Locale;

public class CountryCode {

	public String code;
	public String name;
	public String icon;
	public int phoneCode;
	public String phoneCodeText;

	public int id;
	public int iconRes;
	public int priority;

	/**
	 * Parses a line of the form code,name,phone_code,icon[,priority].
	 */
	public CountryCode(Context aContext, String aLine, int index) {
		// The split has no quoting, so a comma inside the name shifts every later field. Fewer
		// than four fields throws ArrayIndexOutOfBoundsException, and a non-numeric phone code
		// throws NumberFormatException.
		String[] array = aLine.split(",");
		
		id = index;
		code = array[0];
		name = array[1];
		phoneCode = Integer.parseInt(array[2]);
		phoneCodeText = "+" + array[2];
		icon = array[3];

		// priority stays 0 when the fifth field is absent.
		if (array.length > 4) {
			priority  = Integer.parseInt(array[4]);
		}

		// R.drawable.f001
		String flag = "f"+String.format(new Locale("en"), "%03d", id);
		// The drawable name comes from the index, not the country code: index 7 gives "f007".
		// getIdentifier returns 0 when no such drawable exists.
		iconRes = aContext.getApplicationContext().getResources().getIdentifier(flag, "drawable", aContext.getApplicationContext().getPackageName());
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the icon
	 */
	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}
	
	public int getPhoneCode() {
		return phoneCode;
	}

	public int getId() {
		return id;
	}
}
