package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns a Request2 of R into a T. responseType reports the type of R.
 */
public interface CallAdapter<R, T> {

  Type responseType();

  T adapt(Request2<R> request);

  abstract class Factory {

    public abstract CallAdapter<?, ?> createAdapter(Type type, Annotation[] annotations,
        Retrofit retrofit);

    /**
     * Both helpers only delegate to TypeUtils.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      return TypeUtils.getParameterUpperBound(index, type);
    }

    public static Class<?> getRawType(Type type) {
      return TypeUtils.getRawType(type);
    }
  }
}
