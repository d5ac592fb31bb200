package unnamed;

/**
 * Factory that returns the single object it was built with on every call.
 */
public final class ValueHolder implements ValueFactory {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public static ValueFactory of(Object value) {
        return new ValueHolder(value);
    }

    @Override
    public Object create(DependencyContainer container) {
        Object value = this.value;
        // bind runs on every create call, so the same object is bound to each container that asks
        // for it.
        Component.bind(value, container);
        return value;
    }
}
