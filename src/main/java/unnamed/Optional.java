/*
 * Base of a two-state optional value. of builds a Present after Checks.checkNotNull, and absent
 * hands out the shared Absent instance cast to any type.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
  public static <T> Optional<T> of(T reference) {
    Checks.checkNotNull(reference);
    return new Present<T>(reference);
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> absent() {
    return (Optional<T>) Absent.INSTANCE;
  }

  public abstract boolean isPresent();

  public abstract T get();
}
