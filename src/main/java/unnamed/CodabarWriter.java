/*
 * Turns a Codabar message into a row of modules, where true is a bar and false a space. It first
 * checks or adds the start/stop guards, then sizes the output from the characters between them.
 * Finally it writes each character's seven elements, found through CharUtils.ALPHABET and
 * CharUtils.CHARACTER_ENCODINGS, with one narrow space between characters.
 */
package unnamed;

import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * <p>
 * Encodes contents as a Codabar pattern.
 *
 * </p>
 */
public final class CodabarWriter extends OneDimensionalCodeWriter {

    public static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};
    public static final char[] ALT_START_END_CHARS = {'T', 'N', '*', 'E'};
    /**
     * Inner characters from this set are counted as 10 modules wide; digits, '-' and '$' are
     * counted as 9.
     */
    public static final char[] CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED = {'/', ':', '+', '.'};
    public static final char START_END_CHAR = START_END_CHARS[0];

    @Override
    public boolean[] encode(String originalContents) {
        String encodeResult = originalContents;
        if (originalContents.length() < 2) {
            // Can't have a start/end guard, so tentatively add default guards
            encodeResult = START_END_CHAR + originalContents + START_END_CHAR;
        } else {
            // Verify start/end guards.
            char firstChar = Character.toUpperCase(originalContents.charAt(0));
            char lastChar = Character.toUpperCase(originalContents.charAt(originalContents.length() - 1));
            // Guards are compared in upper case, so "a123b" is accepted like "A123B".
            boolean startsNormal = CharUtils.contains(START_END_CHARS, firstChar);
            boolean endsNormal = CharUtils.contains(START_END_CHARS, lastChar);
            boolean startsAlt = CharUtils.contains(ALT_START_END_CHARS, firstChar);
            boolean endsAlt = CharUtils.contains(ALT_START_END_CHARS, lastChar);
            // Both ends must use guards from the same set. A guard at only one end, or guards from
            // mixed sets, is rejected.
            if (startsNormal) {
                if (!endsNormal) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + originalContents);
                }
            } else if (startsAlt) {
                if (!endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + originalContents);
                }
            } else { // does not start with ABCD or TN*E, default should be appended
                if (endsNormal || endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + originalContents);
                }
                // With no guard at either end, 'A' is added on both sides, so "123" becomes
                // "A123A".
                encodeResult = START_END_CHAR + originalContents + START_END_CHAR;
            }
        }

        // Twenty modules cover the two guard characters at 10 each. For "A12A" the total is 20 + 9
        // + 9, plus 3 gaps, giving 41.
        int resultLength = 20;
        // The guard positions are skipped. Inner characters are not upper-cased here, so an inner
        // letter is refused below.
        for (int i = 1; i < encodeResult.length() - 1; i++) {
            if (Character.isDigit(encodeResult.charAt(i)) || encodeResult.charAt(i) == '-'
                    || encodeResult.charAt(i) == '$') {
                resultLength += 9;
            } else if (CharUtils.contains(CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED, encodeResult.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + encodeResult.charAt(i) + '\'');
            }
        }
        // A blank needs to be added between every character (which amounts to the contents length - 1).
        resultLength += encodeResult.length() - 1;

        boolean[] result = new boolean[resultLength];
        int position = 0;
        for (int index = 0; index < encodeResult.length(); index++) {
            char c = Character.toUpperCase(encodeResult.charAt(index));
            if (index == 0 || index == encodeResult.length() - 1) {
                // The alternative start/end chars are not in CharUtils.ALPHABET.
                switch (c) {
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case 'T':
                        c = 'A';
                        break;
                }
            }
            int code = 0;
            for (int i = 0; i < CharUtils.ALPHABET.length; i++) {
                // Found any, because I checked above.
                if (c == CharUtils.ALPHABET[i]) {
                    code = CharUtils.CHARACTER_ENCODINGS[i];
                    break;
                }
            }
            // Bits of code are read from bit 6 down, each one an element of alternating colour
            // starting with a bar. A 0 bit writes one module. A 1 bit makes counter keep the
            // colour for a second module, so a wide element is 2 modules. With two wide elements a
            // digit comes to 7 + 2 = 9.
            boolean color = true;
            int counter = 0;
            int bit = 0;
            while (bit < 7) { // A character consists of 7 digit.
                result[position] = color;
                position++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip the color.
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // The single false module is the gap between characters. None follows the last one,
            // matching the length minus 1 added above.
            if (index < encodeResult.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }

}
