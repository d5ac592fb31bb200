package unnamed;

import rx.functions.Func1;

/**
 * An rx map function written as apply; call forwards to it.
 */
public interface Mapper<T, R> extends Func1<T, R> {
    R apply(T t);

    @Override
    default R call(T t) {
        return apply(t);
    }
}
