/*
 * Thread-local flag that starts as false in each thread until set.
 */
package unnamed;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {
  @Override
  public final Boolean initialValue() {
    return false;
  }
}
