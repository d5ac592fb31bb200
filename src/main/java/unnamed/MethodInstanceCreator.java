package unnamed;

import java.lang.reflect.Method;

public final class MethodInstanceCreator extends TypeConstructor {

    public final Method method;
    public final int ACTION_MASK;

    public MethodInstanceCreator(Method method, int myionAction) {
        this.method = method;
        this.ACTION_MASK = myionAction;
    }

    // Calls the static factory method with the requested class and the stored id
    @Override
    public <T> T newInstance(Class<T> cls) throws Exception {
        // Runs first, so a class that can't be instantiated fails before the reflective call.
        TypeConstructor.assertInstantiable(cls);
        // A null receiver means the method must be static; its own exceptions arrive wrapped in
        // InvocationTargetException.
        return (T) method.invoke(null, cls, ACTION_MASK);
    }
}
