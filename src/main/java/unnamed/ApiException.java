/*
 * Unchecked exception carrying a message and optionally the underlying cause.
 */
package unnamed;

public class ApiException extends RuntimeException {
    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
