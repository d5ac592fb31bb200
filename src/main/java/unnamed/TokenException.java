package unnamed;

/** An error associated with a Firebase Auth token. */
public class TokenException extends AuthException {
  public final String token;

  public TokenException(String token, String message) {
    super(message);
    // The token is checked before it is stored in the final field.
    Checks.checkNotNull(token);
    this.token = token;
  }
}
