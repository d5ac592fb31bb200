package unnamed;

import java.util.concurrent.Callable;

import rx.functions.Function;

/**
 * A Callable whose call() declares no checked exception.
 *
 * @param <R> the return type in the result
 */
public interface ResultTask<R> extends Function, Callable<R> {
    /**
     * No throws clause, so callers need not catch a checked Exception.
     */
    @Override
    R call();
}
