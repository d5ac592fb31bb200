// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the settings of the analytics code,
// each with its default value.
package unnamed;

public final class ConfigValues {
    public static final Value<Long> IDLE_DISCONNECT_MILLIS = new Value<>(300000L);
    public static final Value<Integer> MAX_HITS_IN_STORE = new Value<>(2000);
    public static final Value<Integer> MAX_PROPERTIES = new Value<>(200);

    public static final class Value<T> {
        public final T value;

        public Value(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
