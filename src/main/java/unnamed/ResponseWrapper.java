/*
 * Holds a value, tag and message set once in the constructor; getters exist only for value and
 * message.
 */
package unnamed;

public class ResponseWrapper<T> {
	public final T value;
    public final String tag;
    public final String message;

    public String getMessage() {
        return message;
    }

    public T getValue() {
        return value;
    }

    public ResponseWrapper(T value, String tag, String message) {
        this.value = value;
        this.tag = tag;
        this.message  = message;
    }
}
