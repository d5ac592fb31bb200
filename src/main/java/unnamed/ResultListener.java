package unnamed;

/**
 * A callback interface receiving a result.
 */
public interface ResultListener {

  /**
   * This is the only method, so a lambda can implement this interface.
   */
  void onResult(ResultData result);

}
