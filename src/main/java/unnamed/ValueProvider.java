package unnamed;

import java.lang.reflect.Type;

public class ValueProvider implements InstanceSupplier {

    public final TypeInstanceFactory owner;
    public final TypeInstanceCreator source;
    public final Type valueType;

    public ValueProvider(TypeInstanceFactory owner, TypeInstanceCreator source, Type type) {
        this.owner = owner;
        this.source = source;
        this.valueType = type;
    }

    @Override
    public Object construct() {
        return this.source.createInstance(this.valueType);
    }
}
