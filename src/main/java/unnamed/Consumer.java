package unnamed;

import rx.functions.Action1;

/**
 * A single callback that takes one value of type T; rx's call forwards to accept.
 */
public interface Consumer<T> extends Action1<T> {
    void accept(T value);

    @Override
    default void call(T value) {
        accept(value);
    }
}
