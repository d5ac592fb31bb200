/*
 * A FormEntry subtype that adds nothing but its own serialVersionUID.
 */
package com.brivetor.android.sdk.model;

public class FormValue extends FormEntry {

	public static final long serialVersionUID = -870443302332063002L;

}
