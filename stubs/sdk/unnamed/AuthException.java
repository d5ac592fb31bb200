// Stand-in for Twitter Kit (twitter-core, not served): a failed sign-in.
package unnamed;

public class AuthException extends ApiException {
    public AuthException(String message) {
        super(message);
    }
}
