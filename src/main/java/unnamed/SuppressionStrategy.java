package unnamed;

/**
 * Strategy for recording one exception as suppressed by another.
 */
public abstract class SuppressionStrategy {

  /**
   * One shared zero-length array. With no elements, it has nothing that can be altered.
   */
  public static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

  public abstract void addSuppressed(Throwable t, Throwable suppressed);
}
