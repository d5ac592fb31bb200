/*
 * Describes one input field of a payment form: its key, type, mask, regex, error message, tips and
 * a list of key/value options. parseType keeps the raw type string and maps it to one of the TPYE_
 * constants. Its own key and value fields hide those of FormEntry.
 */
package com.brivetor.android.sdk.model;

import java.util.ArrayList;

public class FormField extends FormEntry {

	public static final String TYPE_KEY_PHONE = "payer_phone";
	public static final String TYPE_KEY_MAIL = "payer_email";
	public static final String TYPE_KEY_CPF = "payer_cpf";

	public static final int TPYE_EDIT = 1; //"edit"
	public static final int TPYE_CHECKBOX = 2; //"checkbox"
	public static final int TPYE_SELECT = 3; //"select"
	public static final int TPYE_CPF = 4; //"cpf"
	public static final int TPYE_DATE = 5; //"date"
	public static final int TPYE_NUMBER = 6; //"number"
	public static final int TPYE_EMAIL = 7; //"email"
	public static final int TPYE_DATEMMYY = 8; //"date_mmyy"
	public static final int TPYE_PHONE = 9; //"phone"
	
	public static final long serialVersionUID = -8936815551309409070L;

	public String typestr;
	public int type;//1: edit 2:checkbox 3:select 4:cpf
	public String mask;
	public String regex;
	public boolean rememberable;
	public String errmsg;
	public String tips;

	/**
	 * These hide FormEntry.key and FormEntry.value, so code holding a FormField as a FormEntry
	 * reads the inherited fields, not these. value also changes from a string to a list of
	 * entries.
	 */
	public String key;
	public ArrayList<FormEntry> value;
	/**
	 * Matching ignores case. An unknown type leaves type unchanged (0 on a new object) while
	 * typestr still records it. A null aType throws from compareToIgnoreCase.
	 */
	public void parseType(String aType) {
		typestr = aType;
		if ("edit".compareToIgnoreCase(aType) == 0) {
			type = TPYE_EDIT;
		} else if ("checkbox".compareToIgnoreCase(aType) == 0) {
			type = TPYE_CHECKBOX;
		} else if ("select".compareToIgnoreCase(aType) == 0) {
			type = TPYE_SELECT;
		} else if ("cpf".compareToIgnoreCase(aType) == 0) {
			type = TPYE_CPF;
		} else if ("date".compareToIgnoreCase(aType) == 0) {
			type = TPYE_DATE;
		} else if ("number".compareToIgnoreCase(aType) == 0) {
			type = TPYE_NUMBER;
		} else if ("email".compareToIgnoreCase(aType) == 0) {
			type = TPYE_EMAIL;
		} else if ("date_mmyy".compareToIgnoreCase(aType) == 0) {
			type = TPYE_DATEMMYY;
		} else if ("phone".compareToIgnoreCase(aType) == 0) {
			type = TPYE_PHONE;
		}
	}
}
