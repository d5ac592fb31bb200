package unnamed;

/**
 * Data Matrix C40 mode (mode 1): three values (0-39) per two codewords; upper case, digits and
 * space take one value, other characters a shift value and one more. C40Encoder (X12) and
 * TextEncoder build on it.
 */
public class C40EncoderBase implements ResultListener {

    public int getEncodingMode() {
        return 1;
    }

    @Override
    public void onResult(ResultData context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            int lastCharSize = encodeChar(c, buffer);
            int unwritten = buffer.length() / 3 * 2;
            int count = context.getCodewordCount() + unwritten;
            context.updateSymbolInfoFor(count);
            int available = context.getSymbolInfo().getDataCapacity() - count;
            if (!context.hasMoreCharacters()) {
                // A last triplet with a single value is avoided by giving characters back to ASCII.
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && available != 2) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                }
                while (buffer.length() % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                }
                break;
            }
            if (buffer.length() % 3 == 0
                    && BarcodeEncoder.chooseEncodingMode(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
                // back to ASCII, which latches to the new mode
                context.signalEncoderChange(0);
                break;
            }
        }
        handleEOD(context, buffer);
    }

    public int backtrackOneCharacter(ResultData context, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        buffer.delete(buffer.length() - lastCharSize, buffer.length());
        context.pos--;
        lastCharSize = encodeChar(context.getCurrentChar(), removed);
        // the symbol may get smaller again
        context.resetSymbolInfo();
        return lastCharSize;
    }

    /** Writes the first three values of buffer as two codewords and drops them. */
    public static void writeNextTriplet(ResultData context, StringBuilder buffer) {
        int v = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        context.writeCodewords(new String(new char[] {(char) (v / 256), (char) (v % 256)}));
        buffer.delete(0, 3);
    }

    /** Writes what is left, padding a pair with a Shift 1 value; 254 unlatches back to ASCII. */
    public void handleEOD(ResultData context, StringBuilder buffer) {
        int rest = buffer.length() % 3;
        int count = context.getCodewordCount() + buffer.length() / 3 * 2;
        context.updateSymbolInfoFor(count);
        int available = context.getSymbolInfo().getDataCapacity() - count;
        if (rest == 2) {
            buffer.append('\0');
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
            // the last character goes to ASCII, in the one codeword left
            context.pos--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.signalEncoderChange(0);
    }

    /** Appends c's values and returns how many. */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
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
        if (c <= '_') {
            sb.append('\1').append((char) (c - 91 + 22));
            return 2;
        }
        if (c <= 127) {
            sb.append('\2').append((char) (c - 96)); // Shift 3
            return 2;
        }
        sb.append("\1\u001e"); // Shift 2, Upper Shift
        return 2 + encodeChar((char) (c - 128), sb);
    }
}
