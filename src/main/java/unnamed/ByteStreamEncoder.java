/*
 * Packs message characters into 6-bit values, four values to three codewords. onResult consumes
 * characters from the shared ResultData and writes a group each time four are buffered. After each
 * group it asks BarcodeEncoder whether mode 4 (what getGroupSize returns) is still chosen, and
 * signals mode 0 if not. writeChunk then writes the leftovers packed or rewinds pos so they are
 * encoded again.
 */
package unnamed;

public final class ByteStreamEncoder implements ResultListener {

    public int getGroupSize() {
        return 4;
    }

    @Override
    public void onResult(ResultData resultData) {
        StringBuilder stringBuilder = new StringBuilder();
        while (resultData.hasMoreCharacters()) {
            appendChar(resultData.getCurrentChar(), stringBuilder);
            resultData.pos++;
            if (stringBuilder.length() >= 4) {
                resultData.writeCodewords(encodeGroup(stringBuilder, 0));
                stringBuilder.delete(0, 4);
                if (BarcodeEncoder.chooseEncodingMode(resultData.getMessage(), resultData.pos, getGroupSize()) != getGroupSize()) {
                    resultData.signalEncoderChange(0);
                    break;
                }
            }
        }
        // 0x1F is added after the 0 to 3 leftover values, so writeChunk always receives 1 to 4
        // values.
        writeChunk(resultData, stringBuilder.append('\u001f'));
    }

    public static void appendChar(char c, StringBuilder stringBuilder) {
        // 32 to 63 already fit in 6 bits; 64 to 94 drop by 64, so 'A' (65) becomes 1; everything
        // else is rejected.
        if (c >= ' ' && c <= '?') {
            stringBuilder.append(c);
        } else if (c < '@' || c > '^') {
            BarcodeEncoder.throwInvalidChar(c);
        } else {
            stringBuilder.append((char) (c - 64));
        }
    }

    public static String encodeGroup(CharSequence charSequence, int i) {
        int length = charSequence.length() - i;
        if (length != 0) {
            // Up to four values from index i are packed into 24 bits, with missing ones as zero;
            // values 1, 2 give 0x042000, emitted as bytes 0x04 and 0x20.
            i = (charSequence.charAt(i) << 18) + ((length >= 2 ? charSequence.charAt(i + 1) : 0) << 12)
                    + ((length >= 3 ? charSequence.charAt(i + 2) : 0) << 6)
                    + (length >= 4 ? charSequence.charAt(i + 3) : 0);
            char c = (char) (i >> 16 & 255);
            char c2 = (char) (i >> 8 & 255);
            char c3 = (char) (i & 255);
            StringBuilder stringBuilder = new StringBuilder(3);
            stringBuilder.append(c);
            if (length >= 2) {
                stringBuilder.append(c2);
            }
            if (length >= 3) {
                stringBuilder.append(c3);
            }
            return stringBuilder.toString();
        }
        throw new IllegalStateException("StringBuilder must not be empty");
    }

    public static void writeChunk(ResultData context, CharSequence buffer) {
        try {
            int length = buffer.length();
            if (length == 0) {
                return;
            }
            // With only the marker buffered, nothing is written when the remaining characters fit
            // into at most two free codewords, after growing the symbol by one if needed.
            if (length == 1) {
                context.updateSymbolInfo();
                int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                int remaining = context.getRemainingCharacters();
                if (remaining > available) {
                    context.updateSymbolInfoFor(context.getCodewordCount() + 1);
                    available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int restChars = length - 1;
            String encodeGroup = encodeGroup(buffer, 0);
            // The rest is left to ASCII only at the end of the message and when at most two characters remain
            boolean restInAscii = !context.hasMoreCharacters() && restChars <= 2;
            // Up to two characters first size the symbol as single codewords; if three or more
            // stay free, the packed group is sized and written instead.
            if (restChars <= 2) {
                context.updateSymbolInfoFor(context.getCodewordCount() + restChars);
                length = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                if (length >= 3) {
                    context.updateSymbolInfoFor(encodeGroup.length() + context.getCodewordCount());
                    restInAscii = false;
                }
            }
            if (restInAscii) {
                context.resetSymbolInfo();
                // Stepping pos back by restChars leaves those characters for the next encoder.
                context.pos -= restChars;
            } else {
                context.writeCodewords(encodeGroup);
            }
        } finally {
            context.signalEncoderChange(0);
        }
    }
}
