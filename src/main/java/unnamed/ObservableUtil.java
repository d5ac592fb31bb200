package unnamed;

public final class ObservableUtil {
    /**
     * The same subscriber is passed as both arguments of SafeSubscriber.
     */
    public static <T> Subscriber2<T> wrap(Subscriber2<? super T> s) {
        return new SafeSubscriber<T>(s, s);
    }
}
