/*
 * Gson parse exception for JSON that cannot be decoded, such as an out-of-range int in
 * AtomicIntegerAdapter.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class JsonDecodeException extends JsonParseException {

  public static final long serialVersionUID = 1L;

  public JsonDecodeException(String msg) {
    super(msg);
  }

  public JsonDecodeException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public JsonDecodeException(Throwable cause) {
    super(cause);
  }
}
