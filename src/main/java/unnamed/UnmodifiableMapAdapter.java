package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public class UnmodifiableMapAdapter extends pv {

    public final GsonFactory owner;
    public final pv delegate;
    public final rx_2 javaType;

    public UnmodifiableMapAdapter(GsonFactory owner, pv delegate, rx_2 javaType) {
        this.owner = owner;
        this.delegate = delegate;
        this.javaType = javaType;
    }

    @Override
    public void O000000o(vx writer, Object value) throws IOException {
        delegate.O000000o(writer, value);
    }

    /**
     * Writes pass straight through; on read, a Map target turns null into an empty map and wraps
     * other values read-only.
     */
    @Override
    public Object O000000o(tx reader) throws IOException {
        Object value = delegate.O000000o(reader);
        if(Map.class.isAssignableFrom(javaType.O000000o())) {
            if(value == null) {
                return Collections.emptyMap();
            }
            value = Collections.unmodifiableMap((Map) value);
        }
        return value;
    }
}
