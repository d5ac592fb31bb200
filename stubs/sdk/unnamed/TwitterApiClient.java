package unnamed;

/**
 * Stand-in for Twitter Kit's API client of a session (the kit is not served): it reaches no
 * service, so a call answers with its failure.
 */
public class TwitterApiClient {
    public final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        return new AccountService();
    }

    public static class AccountService {
        public Call<TwitterUser> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
            return new Call<>();
        }
    }

    public static class Call<T> {
        public void enqueue(TwitterCallback<T> callback) {
            callback.onError(new ApiException("Twitter API not reachable."));
        }
    }
}
