package unnamed;

import com.google.android.gms.common.api.internal.RegisterListenerMethod;

import com.google.android.gms.common.api.Api;

/** Holder used to bind register and unregister calls. */
public final class TaskHolder {
  /**
   * Both fields are public, mutable and start as null.
   */
  public RegisterListenerMethod<Api.AnyClient, ?> register;
  public RegistrationMethod<Api.AnyClient, ?> unregister;
}
