package unnamed;

/**
 * Base component with an initialized flag that subclasses fill in through onInitialize.
 */
public abstract class InitializableBase
  extends AnalyticsComponent
{
  public boolean initialized;
  
  public InitializableBase(BaseActivityComponent chooseFirmwareActivity)
  {
    super(chooseFirmwareActivity);
  }
  
  public final boolean isInitialized()
  {
    return this.initialized;
  }
  
  public final void checkInitialized()
  {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }
  
  public final void initialize()
  {
    // The flag is set only after onInitialize returns, so if it throws, checkInitialized keeps
    // failing. Calling initialize again reruns onInitialize.
    onInitialize();
    this.initialized = true;
  }
  
  public abstract void onInitialize();
}
