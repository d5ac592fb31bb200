/*
 * Lets code that expects a TextEscaper.ByteSequence read from a plain byte array, taking each byte
 * and the size straight from the array.
 */
package unnamed;

public final class ByteArrayBytes implements TextEscaper.ByteSequence {
  public final byte[] bytes;

  public ByteArrayBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override public byte byteAt(int index) {
    return bytes[index];
  }

  @Override public int size() {
    return bytes.length;
  }
}
