/*
 * Holds a fixed set of ByteBlock rows with a cursor, moved by advance() and read by current(), and
 * expands the rows into a scaled two-dimensional byte matrix.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ByteBlockBuffer {
    public final ByteBlock[] blocks;
    public final int bytesPerRow;
    public final int blockCount;
    public int index;

    public ByteBlockBuffer(int rowNumber, int rowSize) {
        // At -1 there is no current row, so advance() must run before the first current() or the
        // array access throws.
        this.index = -1;

        this.blocks = new ByteBlock[rowNumber];
        for (int i = 0, length = this.blocks.length; i < length; i++) {
            // Each block gets (rowSize + 4) * 17 + 1 bytes; rowSize 2 gives 6 * 17 + 1 = 103.
            this.blocks[i] = new ByteBlock((rowSize + 4) * 17 + 1);
        }

        // Row width before scaling is rowSize * 17, so 34 for rowSize 2, which is less than the
        // block capacity.
        this.bytesPerRow = rowSize * 17;

        this.blockCount = rowNumber;
    }

    public ByteBlock current() {
        return this.blocks[this.index];
    }

    public void advance() {
        this.index++;
    }

    public byte[][] toByteMatrix(int xScale, int yScale) {
        // The inner arrays made here are replaced in the loop by the arrays that toBytes returns.
        byte[][] codes = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{yScale * this.blockCount, xScale * this.bytesPerRow});
        int div = yScale * this.blockCount;
        // Rows are filled from the bottom up
        for (int j = 0; j < div; j++) {
            // Each block fills yScale rows; with 2 blocks and yScale 3, block 0 goes to rows 5, 4,
            // 3 and block 1 to rows 2, 1, 0.
            codes[(div - j) - 1] = this.blocks[j / yScale].toBytes(xScale);
        }
        return codes;
    }
}
