package unnamed;

import java.io.IOException;

/**
 * Writes the elements of an {@link Iterable} one by one with a delegate
 * writer, using the iterator.
 */
public class IterableWriter extends ValueWriter {
    public final ValueWriter delegate;

    public IterableWriter(ValueWriter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void writeValue(ValueOutput jgen, Object value)
            throws IOException {
        // A value that is not an Iterable throws ClassCastException. A null value passes the cast
        // and nothing is written.
        writeIterable(jgen, (Iterable<?>) value);
    }

    public void writeIterable(ValueOutput jgen, Iterable<?> value)
            throws IOException {
        if (value == null) {
            return;
        }
        for (Object elem : value) {
            // Elements, including null ones, go to the delegate unchanged and in iteration order.
            delegate.writeValue(jgen, elem);
        }
    }


}
