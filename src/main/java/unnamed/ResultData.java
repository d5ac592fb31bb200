package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * The state of one Data Matrix encoding (BarcodeEncoder.encodeMessage and its mode encoders):
 * the message as ISO-8859-1 chars, the read position, the codewords written, the mode an encoder
 * asks for next (-1: none) and the smallest symbol that holds the codewords.
 */
public final class ResultData {
    public final String message;
    public final StringBuilder codewords;
    public int pos;
    public int skipAtEnd;
    public int newEncoding = -1;
    public SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    public Dimension minSize;
    public Dimension maxSize;
    public SymbolInfo symbolInfo;

    public ResultData(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            char c = (char) (bytes[i] & 0xff);
            // a character that ISO-8859-1 lacks comes out as '?'
            if (c == '?' && message.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.codewords = new StringBuilder(message.length());
    }

    public void setOptions(SymbolShapeHint shape) {
        this.shape = shape;
    }

    public void setSizes(Dimension minSize, Dimension maxSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public String getMessage() {
        return message;
    }

    /** The last count characters (a macro trailer) are not encoded. */
    public void setSkipAtEnd(int count) {
        this.skipAtEnd = count;
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public StringBuilder getBuilder() {
        return codewords;
    }

    public void writeCodewords(String codewords) {
        this.codewords.append(codewords);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public int getNewEncoding() {
        return newEncoding;
    }

    public void signalEncoderChange(int encoding) {
        newEncoding = encoding;
    }

    /** Clears the mode change once the new encoder has taken over. */
    public void advance() {
        newEncoding = -1;
    }

    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    public int getRemainingCharacters() {
        return message.length() - skipAtEnd - pos;
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }

    public void updateSymbolInfo() {
        updateSymbolInfoFor(getCodewordCount());
    }

    /** Picks the smallest symbol for count data codewords unless the current one holds them. */
    public void updateSymbolInfoFor(int count) {
        if (symbolInfo == null || count > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(count, shape, minSize, maxSize, true);
        }
    }

    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
