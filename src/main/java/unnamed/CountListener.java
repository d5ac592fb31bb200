package unnamed;

/**
 * Progress callbacks reported by index or by name, plus completion.
 */
public interface CountListener
  extends BaseListener
{
  public abstract void onCount(int count, long progress);
  
  public abstract void onCount(String name, long progress);
  
  public abstract void onDone();
}
