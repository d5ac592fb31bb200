// Stand-in for epublib (nl.siegmann.epublib:epublib-core, not served): the string helpers the
// bundled epublib copies in `unnamed` call.
package nl.siegmann.epublib.util;

public class StringUtil {
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** The text before the first separator, or the whole text when there is none. */
    public static String substringBefore(String text, char separator) {
        if (text == null) {
            return null;
        }
        int i = text.indexOf(separator);
        return i < 0 ? text : text.substring(0, i);
    }

    /** The text before the last separator, or the whole text when there is none. */
    public static String substringBeforeLast(String text, char separator) {
        if (text == null) {
            return null;
        }
        int i = text.lastIndexOf(separator);
        return i < 0 ? text : text.substring(0, i);
    }

    /** The text after the last separator, or the whole text when there is none. */
    public static String substringAfterLast(String text, char separator) {
        if (text == null) {
            return null;
        }
        int i = text.lastIndexOf(separator);
        return i < 0 ? text : text.substring(i + 1);
    }

    /** "[key: value, key: value]" from alternating keys and values. */
    public static String toString(Object... keyValues) {
        StringBuilder result = new StringBuilder("[");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (i > 0) {
                result.append(", ");
            }
            result.append(keyValues[i]).append(": ").append(keyValues[i + 1]);
        }
        return result.append(']').toString();
    }
}
