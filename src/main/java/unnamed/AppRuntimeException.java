/*
 * Unchecked exception that carries only a message string, passed straight to RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {


    public AppRuntimeException(String msg) {
        super(msg);
    }
}
