package unnamed;

import java.util.Arrays;

/** Null-safe equality, hashing and toString building for value classes. */
public final class ObjectHelper {

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hashOf(Object[] values) {
        return Arrays.hashCode(values);
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    /** Builds "ClassName{name=value, ...}". */
    public static final class ToStringHelper {
        public final StringBuilder builder;
        public String separator = "";

        public ToStringHelper(String className) {
            this.builder = new StringBuilder(className).append('{');
        }

        public ToStringHelper add(String name, Object value) {
            builder.append(separator).append(name).append('=').append(value);
            separator = ", ";
            return this;
        }

        @Override
        public String toString() {
            return builder.toString() + '}';
        }
    }
}
