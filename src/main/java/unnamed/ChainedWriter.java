/*
 * Abstract writer of data into a zxing BitArray, linked to a parent writer so that writers form
 * chains. ROOT is the chain start and has a null parent.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class ChainedWriter {
    public static final ChainedWriter ROOT = new ShortRangeSegment(null, 0, 0);
    public final ChainedWriter parent;

    public ChainedWriter(ChainedWriter parent) {
        this.parent = parent;
    }

    public final ChainedWriter getParent() {
        return this.parent;
    }

    public abstract void write(BitArray byteBuffer, byte[] data);

    /**
     * Both factories pass this writer as the parent, so each new segment extends the chain from
     * here.
     */
    public final ChainedWriter createSlice(int start, int end) {
        return new SliceSegment(this, start, end);
    }

    public final ChainedWriter createWindow(int start, int end) {
        return new ShortRangeSegment(this, start, end);
    }
}
