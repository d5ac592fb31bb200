/*
 * Error-correction levels with two-bit codes; FOR_BITS[level.bits] returns that level, so
 * FOR_BITS[3] is Q.
 */
package unnamed;

public enum ErrorCorrectionLevel {
  L(0x01),
  
  M(0x00),
  
  Q(0x03),
  
  H(0x02);

  public static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

  public final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

  
  public int getBits() {
    return bits;
  }

}
