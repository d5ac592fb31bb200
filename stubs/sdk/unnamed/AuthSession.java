// Stand-in for Twitter Kit (twitter-core, not served): a session, its auth token and the user id it
// belongs to (0 for a guest).
package unnamed;

public class AuthSession<T> {
    private final T authToken;
    private final long id;

    public AuthSession(T authToken, long id) {
        this.authToken = authToken;
        this.id = id;
    }

    public T getAuthToken() {
        return authToken;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthSession)) return false;
        AuthSession<?> other = (AuthSession<?>) o;
        return id == other.id && (authToken == null ? other.authToken == null : authToken.equals(other.authToken));
    }

    @Override
    public int hashCode() {
        return 31 * (authToken != null ? authToken.hashCode() : 0) + (int) (id ^ (id >>> 32));
    }
}
