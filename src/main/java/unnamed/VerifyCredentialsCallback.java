package unnamed;

/**
 * The verified account goes to the owner's user info; a failure tells the login listener.
 */
public class VerifyCredentialsCallback extends TwitterCallback<TwitterUser> {
    public final TwitterLoginManager owner;

    public VerifyCredentialsCallback(TwitterLoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TwitterResult<TwitterUser> result) {
        TwitterLoginManager.applyUserInfo(owner, result.value);
    }

    @Override
    public void onError(ApiException exception) {
        if (TwitterLoginManager.getListener(owner) != null) {
            TwitterLoginManager.getListener(owner).onFailure();
        }
    }
}
