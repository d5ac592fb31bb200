/*
 * Connects Twitter sign-in results to the login manager. On success it passes the user's id on for
 * account verification; on failure it releases the login helper before telling any registered
 * listener.
 */
package unnamed;

public class TwitterLoginCallback extends TwitterCallback<TwitterSession> {

    public final TwitterLoginManager owner;

    public TwitterLoginCallback(TwitterLoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TwitterResult<TwitterSession> result) {
        long u = result.value.getUserId();
        TwitterLoginManager.verifyAccount(owner, u);
    }

    @Override
    public void onError(ApiException exception) {
        TwitterLoginManager.getLoginHelper(owner).release();
        if (TwitterLoginManager.getListener(owner) != null) {
            TwitterLoginManager.getListener(owner).onFailure();
        }
    }
}
