package unnamed;

import android.os.RemoteException;

/**
 * Interface specifying a consumer of two parameters which can throw a {@link RemoteException}.
 *
 * @param <T> the first parameter of the consumer.
 * @param <U> the second parameter of the consumer.
 *
 */
public interface RemoteConsumer<T, U> {
    /**
     * Internal method for accepting objects.
     *
     * @param t the first parameter to use.
     * @param u the second parameter to use.
     *
     * @throws RemoteException if this method throws.
     *
     */
    void accept(T t, U u) throws RemoteException;
}
