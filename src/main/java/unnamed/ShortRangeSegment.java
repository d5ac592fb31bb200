package unnamed;

import com.google.zxing.common.BitArray;

/**
 * A ChainedWriter that writes one value in a fixed number of bits (a mode code or a character
 * code of the Aztec copy).
 */
public final class ShortRangeSegment extends ChainedWriter {
    public final short value;
    public final short bitCount;

    public ShortRangeSegment(ChainedWriter parent, int value, int bitCount) {
        super(parent);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void write(BitArray bitArray, byte[] text) {
        bitArray.appendBits(value, bitCount);
    }
}
