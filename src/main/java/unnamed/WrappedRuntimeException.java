/*
 * Unchecked exception that always has a cause, because a null cause is replaced with a new
 * NullPointerException.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {

    public static final long serialVersionUID = 4594672310593167598L;

    public WrappedRuntimeException(String detailMessage, Throwable cause) {
        super(detailMessage, cause == null ? new NullPointerException() : cause);
    }

}
