package unnamed;

/**
 * Codabar's characters and their patterns for CodabarWriter: each pattern holds 7 elements, bar
 * first, bars and spaces taking turns, from the high bit; a 1 is a wide element.
 */
public final class CharUtils {
    public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();

    public static final int[] CHARACTER_ENCODINGS = {
            0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048, // 0-9
            0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E, // -$:/.+ABCD
    };

    public static boolean contains(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }
}
