package unnamed;

import java.util.Arrays;

/**
 * A class which wraps a 2D array of bytes. The default usage is signed. If you want to use it as a
 * unsigned container, it's up to you to do byteValue & 0xff at each location.
 */
public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // Storage is row-major: get and set take (x, y) but index bytes[y][x].
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public String toString() {
    // Sized for two characters per cell; the row newlines can outgrow this starting capacity.
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        // Only 0 and 1 print as digits; any other value, such as -1, prints as a blank.
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

  /**
   * Returns the backing array itself, so writes through it change this matrix.
   */
  public byte[][] getCells() {
    return bytes;
  }

  public void set(int x, int y, int value) {
    // The int is narrowed to a byte, so 255 is stored as -1.
    bytes[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean iv) {
    bytes[y][x] = (byte) (iv ? 1 : 0);
  }

  public void fill(byte value) {
    for (byte[] aByte : bytes) {
      Arrays.fill(aByte, value);
    }
  }
}
