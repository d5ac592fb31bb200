package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns true if arrays {@code a} and {@code b} contain the same bytes in
     * the range from {@code aOffset} to {@code aOffset + byteCount}, and {@code
     * bOffset} to {@code bOffset + byteCount}.
     */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // There is no bounds check: a range outside either array throws
        // ArrayIndexOutOfBoundsException. A byteCount of zero or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks that {@code offset} and {@code byteCount} are not negative and that
     * {@code offset + byteCount} does not exceed {@code size}.
     *
     * @throws ArrayIndexOutOfBoundsException if the range lies outside {@code size}
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // (offset | byteCount) < 0 tests both signs at once. size - offset < byteCount avoids the
        // overflow that offset + byteCount could hit. Size 10, offset 4 and byteCount 7 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    public static short reverseBytes(short s) {
        int temp = s;
        // 0x1234 becomes 0x3412. The int is sign-extended, but the masks drop the extra high bits.
        temp = (temp & 0x00ff) << 8 | (temp & 0xff00) >>> 8;
        return (short) temp;
    }

    public static int reverseBytes(int i) {
        // 0x12345678 becomes 0x78563412; >>> keeps the top byte from sign-extending.
        return (i & 0x000000ff) << 24 | (i & 0x0000ff00) << 8 | (i & 0x00ff0000) >>> 8
                | (i & 0xff000000) >>> 24;
    }

    // Since Java allows "unchecked throw of checked exceptions",
    // to rethrow an unknown exception, the javac type inference rule causes
    // it to be converted to an unchecked exception.

    public static <T extends Throwable> void sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void rethrowUnchecked(Throwable t) {
        // Binding T to RuntimeException lets a checked Throwable pass without a throws clause; the
        // erased cast performs no check.
        ByteUtils.<RuntimeException>sneakyRethrow(t);
        // Never reached, because sneakyRethrow always throws.
        throw null;
    }
}
