// Stand-in for Twitter Kit (twitter-core, not served): the API client of one session. Twitter's API is not
// rebuilt.
package unnamed;

public class SessionApiClient {
    public final TwitterSession session;

    public SessionApiClient(TwitterSession session) {
        this.session = session;
    }
}
