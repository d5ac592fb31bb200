package unnamed;

import com.google.zxing.common.BitArray;

import java.util.LinkedList;

/**
 * One candidate of AztecHighLevelEncoder: the current mode, the tokens written so far (newest
 * last, each pointing at the one before), the length of an open binary shift and the bits used.
 * Modes are 0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED, 4 PUNCT; a LATCH_COSTS entry holds the latch's
 * bit count in its high 16 bits and its code in the low 16.
 */
public final class EncodingState {
    public static final EncodingState INITIAL_STATE = new EncodingState(ChainedWriter.ROOT, 0, 0, 0);

    public final ChainedWriter token;
    public final int mode;
    public final int binaryShiftByteCount;
    public final int bitCount;

    public EncodingState(ChainedWriter token, int mode, int binaryShiftByteCount, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftByteCount = binaryShiftByteCount;
        this.bitCount = bitCount;
    }

    public int getMode() {
        return mode;
    }

    public int getBinaryShiftByteCount() {
        return binaryShiftByteCount;
    }

    public int getBitCount() {
        return bitCount;
    }

    /** Latches to mode (if not in it) and writes value there: 4 bits in DIGIT, 5 elsewhere. */
    public EncodingState latchAndAppend(int mode, int value) {
        ChainedWriter token = this.token;
        int bitCount = this.bitCount;
        if (mode != this.mode) {
            int latch = AztecHighLevelEncoder.LATCH_COSTS[this.mode][mode];
            token = token.createWindow(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
        }
        int valueBits = mode == 2 ? 4 : 5;
        return new EncodingState(token.createWindow(value, valueBits), mode, 0, bitCount + valueBits);
    }

    /** Shifts to mode for one value and stays in the current mode. */
    public EncodingState shiftAndAppend(int mode, int value) {
        int shiftBits = this.mode == 2 ? 4 : 5;
        ChainedWriter token = this.token.createWindow(AztecHighLevelEncoder.SHIFT_TABLE[this.mode][mode], shiftBits);
        return new EncodingState(token.createWindow(value, 5), this.mode, 0, bitCount + shiftBits + 5);
    }

    /** Adds byte index to the binary shift; PUNCT and DIGIT first latch to UPPER. */
    public EncodingState addBinaryShiftChar(int index) {
        ChainedWriter token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        if (mode == 4 || mode == 2) {
            int latch = AztecHighLevelEncoder.LATCH_COSTS[mode][0];
            token = token.createWindow(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
            mode = 0;
        }
        // A header (B/S and length) costs 10 bits before byte 0 and byte 31; from 63 bytes on
        // the length takes 11 more bits.
        int delta = binaryShiftByteCount == 0 || binaryShiftByteCount == 31 ? 18 : binaryShiftByteCount == 62 ? 9 : 8;
        EncodingState result = new EncodingState(token, mode, binaryShiftByteCount + 1, bitCount + delta);
        if (result.binaryShiftByteCount == 2047 + 31) {
            // the longest binary shift there is: close it
            result = result.endBinaryShift(index + 1);
        }
        return result;
    }

    /** Closes an open binary shift that ends before byte index. */
    public EncodingState endBinaryShift(int index) {
        if (binaryShiftByteCount == 0) {
            return this;
        }
        ChainedWriter token = this.token.createSlice(index - binaryShiftByteCount, binaryShiftByteCount);
        return new EncodingState(token, mode, 0, bitCount);
    }

    /** True if this state, latched to other's mode, needs no more bits than other. */
    public boolean isBetterThanOrEqualTo(EncodingState other) {
        int bits = bitCount + (AztecHighLevelEncoder.LATCH_COSTS[mode][other.mode] >> 16);
        if (other.binaryShiftByteCount > 0
                && (binaryShiftByteCount == 0 || binaryShiftByteCount > other.binaryShiftByteCount)) {
            bits += 10; // B/S and its length
        }
        return bits <= other.bitCount;
    }

    public BitArray toBitBuffer(byte[] text) {
        LinkedList<ChainedWriter> tokens = new LinkedList<>();
        for (ChainedWriter t = endBinaryShift(text.length).token; t != null; t = t.getParent()) {
            tokens.addFirst(t);
        }
        BitArray bits = new BitArray();
        for (ChainedWriter t : tokens) {
            t.write(bits, text);
        }
        return bits;
    }
}
