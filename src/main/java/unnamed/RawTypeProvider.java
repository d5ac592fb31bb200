package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

/** Builds values through the InstanceCreator registered for the raw class of the type. */
public class RawTypeProvider implements ObjectConstructor {

    public final TypeInstanceFactory owner;
    public final InstanceCreator source;
    public final Type valueType;

    public RawTypeProvider(TypeInstanceFactory owner, InstanceCreator source, Type type) {
        this.owner = owner;
        this.source = source;
        this.valueType = type;
    }

    @Override
    public Object construct() {
        return this.source.createInstance(this.valueType);
    }
}
