package unnamed;

/** Holder used to bind register and unregister calls. */
public final class TaskHolder {
  /**
   * Both fields are public, mutable and start as null.
   */
  public RegisterListenerMethod<Api.ApiBaseOptions, ?> register;
  public RegistrationMethod<Api.ApiBaseOptions, ?> unregister;
}
