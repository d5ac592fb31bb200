package unnamed;

import com.google.zxing.common.BitArray;

/**
 * A ChainedWriter that writes byteCount bytes of the text from start as an Aztec binary shift:
 * B/S (31 in 5 bits) and the length before the bytes.
 */
public final class SliceSegment extends ChainedWriter {
    public final int start;
    public final int byteCount;

    public SliceSegment(ChainedWriter parent, int start, int byteCount) {
        super(parent);
        this.start = start;
        this.byteCount = byteCount;
    }

    @Override
    public void write(BitArray bitArray, byte[] text) {
        for (int i = 0; i < byteCount; i++) {
            // Up to 31 bytes take a 5-bit length; 32 to 62 bytes go as two shifts (31 and the
            // rest); longer runs take a 0 length and the count less 31 in 11 bits.
            if (i == 0 || (i == 31 && byteCount <= 62)) {
                bitArray.appendBits(31, 5);
                if (byteCount > 62) {
                    bitArray.appendBits(byteCount - 31, 16);
                } else if (i == 0) {
                    bitArray.appendBits(Math.min(byteCount, 31), 5);
                } else {
                    bitArray.appendBits(byteCount - 31, 5);
                }
            }
            bitArray.appendBits(text[start + i], 8);
        }
    }
}
