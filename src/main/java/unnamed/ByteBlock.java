package unnamed;

/**
 * One row of modules of ByteBlockBuffer (the PDF417 copy's matrix).
 */
public final class ByteBlock {
    public final byte[] row;

    public ByteBlock(int width) {
        this.row = new byte[width];
    }

    /**
     * The row with every module repeated scale times.
     */
    public byte[] toBytes(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
