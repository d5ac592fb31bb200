package unnamed;

public final class ListenerBinder implements LS<ViewModule> {
  /**
   * Assigns the field directly; a null callback is stored as given.
   */
  public static void setCallback(ViewModule instance, ImageLoader callback) {
    instance.callback = callback;
  }
}
