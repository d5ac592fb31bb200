/*
 * Sets the callback as the dao field of a CursorConsumer.
 */
package unnamed;

public final class CallbackInjector implements LS<CursorConsumer> {
  public static void injectCallback(CursorConsumer instance, Dao callback) {
    instance.dao = callback;
  }
}
