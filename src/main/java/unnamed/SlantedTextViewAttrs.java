/*
 * Attribute table for a slanted text view: each index constant is the position of its attribute id
 * in the SlantedTextView array, for example slantedText at index 3.
 */
package unnamed;

public final class SlantedTextViewAttrs {
	public static final int[] SlantedTextView;
	public static final int SlantedTextView_slantedBackgroundColor = 0;
	public static final int SlantedTextView_slantedLength = 1;
	public static final int SlantedTextView_slantedMode = 2;
	public static final int SlantedTextView_slantedText = 3;
	public static final int SlantedTextView_slantedTextColor = 4;
	public static final int SlantedTextView_slantedTextSize = 5;

	static {
		SlantedTextView = new int[]{2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083};
	}
}
