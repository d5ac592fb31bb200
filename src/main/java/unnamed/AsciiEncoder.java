package unnamed;

/**
 * Data Matrix ASCII mode (mode 0), where every encoding starts: two digits per codeword, other
 * characters one codeword each (235 shifts to the upper half); it latches to the mode that
 * BarcodeEncoder.chooseEncodingMode picks.
 */
public final class AsciiEncoder implements ResultListener {
    /** Latch codeword for each mode: C40 230, Text 239, X12 238, EDIFACT 240, Base 256 231. */
    public static final char[] LATCH = {0, 230, 239, 238, 240, 231};

    public int getEncodingMode() {
        return 0;
    }

    @Override
    public void onResult(ResultData context) {
        String message = context.getMessage();
        if (BarcodeEncoder.countLeadingDigits(message, context.pos) >= 2) {
            int pair = (message.charAt(context.pos) - '0') * 10 + message.charAt(context.pos + 1) - '0';
            context.writeCodeword((char) (pair + 130));
            context.pos += 2;
            return;
        }
        char c = context.getCurrentChar();
        int newMode = BarcodeEncoder.chooseEncodingMode(message, context.pos, getEncodingMode());
        if (newMode != getEncodingMode()) {
            context.writeCodeword(LATCH[newMode]);
            context.signalEncoderChange(newMode);
        } else if (BarcodeEncoder.isExtendedLatin1(c)) {
            context.writeCodeword('\u00eb');
            context.writeCodeword((char) (c - 128 + 1));
            context.pos++;
        } else {
            context.writeCodeword((char) (c + 1));
            context.pos++;
        }
    }
}
