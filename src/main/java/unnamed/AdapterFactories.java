/*
 * Converts enum constants to and from JSON strings through two lookup maps that the constructor
 * fills once from the enum's constants.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Type adapters that EnumTypeAdapterFactory hands out. */
public final class AdapterFactories {

    /** Writes an enum constant as its name, or its @SerializedName, and reads it back. */
    public static final class EnumAdapter<T> extends TypeAdapter<T> {
        /**
         * Holds the primary name and every alternate, but constantToName keeps one name per
         * constant, so alternates are accepted only when reading.
         */
        public final Map<String, T> nameToConstant = new HashMap<String, T>();
        public final Map<T, String> constantToName = new HashMap<T, String>();

        public EnumAdapter(Class<T> classOfT) {
            try {
                // getEnumConstants is null for a class that is not an enum, so classOfT must be an
                // enum type.
                for (T constant : classOfT.getEnumConstants()) {
                    String name = ((Enum<?>) constant).name();
                    // Every enum constant is a public field of its class, so getField cannot fail
                    // here, and its checked exception is rethrown as AssertionError below.
                    SerializedName annotation = classOfT.getField(name).getAnnotation(SerializedName.class);
                    if (annotation != null) {
                        name = annotation.value();
                        for (String alternate : annotation.alternate()) {
                            nameToConstant.put(alternate, constant);
                        }
                    }
                    nameToConstant.put(name, constant);
                    constantToName.put(constant, name);
                }
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A string that matches no name or alternate reads as null instead of raising an
            // error.
            return nameToConstant.get(in.nextString());
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            // A null value is written as JSON null.
            out.value(value == null ? null : constantToName.get(value));
        }
    }
}
