/*
 * Holds the LINE ID token and the profile's display name, picture url and e-mail, copied from a
 * Builder, and reports a mismatched value by throwing a RuntimeException.
 */
package unnamed;

import com.linecorp.linesdk.LineIdToken;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class IdTokenValidator {

  /**
   * @param msg      error message.
   * @param expected expected value.
   * @param received received value.
   */
  public static void throwExpectedMismatch(String msg, Object expected, Object received) {
    // For msg "issuer", expected "a" and received "b", the message reads "issuer expected: a, but
    // received: b"; a null value prints as "null".
    StringBuilder sb = new StringBuilder();
    sb.append(msg);
    sb.append(" expected: ").append(expected).append(", but received: ").append(received);
    throw new RuntimeException(sb.toString());
  }

  // Five minutes, that is 300000 ms.
  public static final long defaultTimeoutMillis = TimeUnit.MINUTES.toMillis(5);

  public final LineIdToken idToken;
  public final String displayName;
  public final String pictureUrl;
  public final String email;

  // The byte argument is never read; it only gives this constructor a signature of its own.
  public IdTokenValidator(Builder builder, byte ignored) {
    this(builder);
  }

  // The builder's fields are read once here, so setting them later does not change this object.
  public IdTokenValidator(Builder builder) {
    idToken = builder.idToken;
    displayName = builder.displayName;
    pictureUrl = builder.pictureUrl;
    email = builder.email;
  }

  /**
   * Holds the values a IdTokenValidator is created from.
   */
  public static final class Builder {

    public LineIdToken idToken;
    public String displayName;
    public String pictureUrl;
    public String email;

  }

}
