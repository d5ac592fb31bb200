package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

/** A new, empty LinkedTreeMap for maps with string keys and raw maps. */
public final class DefaultMapFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public DefaultMapFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new LinkedTreeMap<String, Object>();
    }
}
