package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

/** A new, empty LinkedHashMap for maps whose keys are not strings. */
public final class ComplexMapFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public ComplexMapFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new LinkedHashMap<Object, Object>();
    }
}
