/*
 * Callbacks a view receives during sign-up: the result, an email verification prompt, and loading.
 */
package unnamed;

public interface CountListener
  extends BaseView
{
  public abstract void onSignupResult(int state, long userId);
  
  public abstract void showEmailVerify(String email, long userId);
  
  public abstract void showLoading();
}
