package unnamed;

public class StringResponseCallback
    extends ResultCallback4<String>
{
  public final TwitterLoginManager owner;
  
  public StringResponseCallback(TwitterLoginManager loginManager)
  {
    this.owner = loginManager;
  }
  
  @Override
  public void onSuccess(Result2<String> screenName)
  {
    TwitterLoginManager.handleScreenName(this.owner, screenName.data);
  }
  
  /**
   * Prints the error, then calls onFailure only when a login listener is set. With no listener,
   * the failure is silently dropped.
   */
  @Override
  public void onError(ApiException twitterLoginFailureResult)
  {
    twitterLoginFailureResult.printStackTrace();
    if (TwitterLoginManager.getLoginListener(this.owner) != null) {
      TwitterLoginManager.getLoginListener(this.owner).onFailure();
    }
  }
}
