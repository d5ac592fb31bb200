package unnamed;

/**
 * Data Matrix Base 256 mode (mode 5): a length field and the bytes as they are, each codeword
 * scrambled by its position.
 */
public final class Base256Encoder implements ResultListener {

    public int getEncodingMode() {
        return 5;
    }

    @Override
    public void onResult(ResultData context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\0'); // length field
        while (context.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar());
            context.pos++;
            if (BarcodeEncoder.chooseEncodingMode(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
                // back to ASCII, which latches to the new mode
                context.signalEncoderChange(0);
                break;
            }
        }
        int dataCount = buffer.length() - 1;
        int currentSize = context.getCodewordCount() + dataCount + 1;
        context.updateSymbolInfoFor(currentSize);
        boolean mustPad = context.getSymbolInfo().getDataCapacity() - currentSize > 0;
        // Length 0 means "to the end of the symbol"; otherwise 1 byte up to 249, 2 up to 1555.
        if (context.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                buffer.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        for (int i = 0; i < buffer.length(); i++) {
            int value = buffer.charAt(i) + 149 * (context.getCodewordCount() + 1) % 255 + 1;
            context.writeCodeword((char) (value <= 255 ? value : value - 256));
        }
    }
}
