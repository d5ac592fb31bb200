/*
 * A serializable key and string value pair, the base of FormField and FormValue.
 */
package com.brivetor.android.sdk.model;

import java.io.Serializable;

public class FormEntry implements Serializable {

	public static final long serialVersionUID = -603200689376774043L;
	public String value;
	public String key;
}
