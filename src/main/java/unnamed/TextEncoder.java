/*
 * Encodes one character into Data Matrix Text-mode values. It appends one value for the basic set,
 * or a shift value plus one value otherwise, and returns how many values it added.
 */
package unnamed;

/**
 * Data Matrix Text mode (mode 2): C40 with the cases swapped, so lower case takes one value.
 */
public final class TextEncoder extends C40EncoderBase {

    @Override
    public int getEncodingMode() {
        return 2;
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 97 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\0').append(c); // Shift 1
            return 2;
        }
        if (c <= '/') {
            sb.append('\1').append((char) (c - 33)); // Shift 2
            return 2;
        }
        if (c <= '@') {
            sb.append('\1').append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append('\1').append((char) (c - 91 + 22));
            return 2;
        }
        if (c == '`') {
            sb.append('\2').append((char) 0); // Shift 3
            return 2;
        }
        // Only 'A' to 'Z' reach here, since lower values were caught above; 'A' gives Shift 3 then
        // 1.
        if (c <= 'Z') {
            sb.append('\2').append((char) (c - 65 + 1));
            return 2;
        }
        if (c <= 127) {
            sb.append('\2').append((char) (c - 123 + 27));
            return 2;
        }
        // Characters above 127 add Shift 2 and Upper Shift, then encode c - 128 again; 200 becomes
        // those two values plus Shift 3 and 8 for 'H', returning 4.
        sb.append("\1\u001e"); // Shift 2, Upper Shift
        return 2 + encodeChar((char) (c - 128), sb);
    }
}
