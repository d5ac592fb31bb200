package unnamed;

/**
 * Forwards a string result to TwitterLoginManager.updateScreenName, or reports a failure to the
 * manager's listener.
 */
public class StringResponseCallback
    extends TwitterCallback<String>
{
  public final TwitterLoginManager owner;
  
  public StringResponseCallback(TwitterLoginManager loginManager)
  {
    this.owner = loginManager;
  }
  
  @Override
  public void onSuccess(TwitterResult<String> screenName)
  {
    TwitterLoginManager.updateScreenName(this.owner, screenName.value);
  }
  
  @Override
  public void onError(ApiException twitterLoginFailureResult)
  {
    twitterLoginFailureResult.printStackTrace();
    // The listener may be absent, and in that case the error is only printed.
    if (TwitterLoginManager.getListener(this.owner) != null) {
      TwitterLoginManager.getListener(this.owner).onFailure();
    }
  }
}
