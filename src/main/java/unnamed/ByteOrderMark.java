/*
 * Describes a byte order mark as a charset name plus its byte values, with constants for UTF-8 and
 * both UTF-16 byte orders. Equality and hashing look only at the bytes, so two marks with
 * different names but the same bytes are equal.
 */
package unnamed;

import java.io.Serializable;

public class ByteOrderMark implements Serializable
{
	public static final ByteOrderMark UTF_8 = new ByteOrderMark("UTF-8", 239, 187, 191);
	public static final ByteOrderMark UTF_16BE = new ByteOrderMark("UTF-16BE", 254, 255);
	public static final ByteOrderMark UTF_16LE = new ByteOrderMark("UTF-16LE", 255, 254);
	public static final long serialVersionUID = 1L;
	public final String charsetName;
	public final int[] byteValues;

	public ByteOrderMark(String charsetName, int... bytes)
	{
		if ((charsetName == null) || (charsetName.length() == 0)) {
			throw new IllegalArgumentException("No charsetName specified");
		}
		if ((bytes == null) || (bytes.length == 0)) {
			throw new IllegalArgumentException("No bytes specified");
		}
		this.charsetName = charsetName;
		// The array is copied, so later changes to the caller's array do not alter this mark.
		this.byteValues = new int[bytes.length];
		System.arraycopy(bytes, 0, this.byteValues, 0, bytes.length);
	}

	public String getCharsetName()
	{
		return this.charsetName;
	}

	public int getByteCount()
	{
		return this.byteValues.length;
	}

	public int get(int position)
	{
		// Positions outside 0 to getByteCount() minus one throw ArrayIndexOutOfBoundsException.
		return this.byteValues[position];
	}

	public boolean equals(Object another)
	{
		if (!(another instanceof ByteOrderMark)) {
			return false;
		}
		ByteOrderMark bom = (ByteOrderMark)another;
		if (this.byteValues.length != bom.getByteCount()) {
			return false;
		}
		for (int i = 0; i < this.byteValues.length; i++) {
			if (this.byteValues[i] != bom.get(i)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode()
	{
		// Starts from the class hash and adds each byte, which keeps it consistent with equals
		// ignoring charsetName.
		int hashCode = ByteOrderMark.class.hashCode();
		for (int b : this.byteValues) {
			hashCode += b;
		}
		return hashCode;
	}

	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(ByteOrderMark.class.getSimpleName());
		builder.append('[');
		builder.append(this.charsetName);
		builder.append(": ");
		for (int i = 0; i < this.byteValues.length; i++) {
			if (i > 0) {
				builder.append(",");
			}
			builder.append("0x");
			// Masks to the low byte and upper-cases the hex, so UTF_16LE prints as
			// ByteOrderMark[UTF-16LE: 0xFF,0xFE].
			builder.append(Integer.toHexString(this.byteValues[i] & 0xFF).toUpperCase());
		}
		builder.append(']');
		return builder.toString();
	}
}
