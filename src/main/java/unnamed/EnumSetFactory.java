/*
 * Builds an empty EnumSet for a declared type such as EnumSet<Color>, taking the enum class from
 * the type's first type argument.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/** A new, empty EnumSet of the element type named by the EnumSet type. */
public final class EnumSetFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;
    public final Type type;

    public EnumSetFactory(TypeInstanceFactory factory, Type type) {
        this.factory = factory;
        this.type = type;
    }

    @Override
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A wildcard or type variable argument, such as in EnumSet<T>, is not a Class, so it
            // falls through to the exception just as a raw EnumSet does.
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
}
