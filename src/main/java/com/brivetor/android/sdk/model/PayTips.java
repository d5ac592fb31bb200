package com.brivetor.android.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder for a tip's title, description and key/value entries. Keep serialVersionUID
 * fixed so stored instances still deserialize.
 */
public class PayTips implements Serializable {

	public static final long serialVersionUID = 6024695022005807338L;

	/**
	 * tip title
	 */
	public String title;

	/**
	 * tip description
	 */
	public String description;

	/**
	 * tip values
	 */
	public ArrayList<FormEntry> value;

	/**
	 * get tip values
	 * 
	 * @return tip values
	 */
	public ArrayList<FormEntry> getValue() {
		return value;
	}

	/**
	 * get tip title
	 * 
	 * @return tip title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * get tip description
	 * 
	 * @return tip description
	 */
	public String getDescription() {
		return description;
	}
}
