/*
 * AuthException subtype that carries only a message string.
 */
package unnamed;

public class ResponseParseException extends AuthException {
  public ResponseParseException(String message) {
    super(message);
  }
}
