package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Turns a Call of R into a T. responseType reports the type of R.
 */
public interface CallAdapter<R, T> {

  Type responseType();

  T adapt(Call<R> request);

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
