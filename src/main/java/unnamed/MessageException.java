/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed;

public class MessageException extends RuntimeException {

    public MessageException(String message) {
        super(message);
    }

}
