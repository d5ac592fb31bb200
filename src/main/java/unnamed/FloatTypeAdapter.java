package unnamed;

import java.io.IOException;

public final class FloatTypeAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(JsonReader2 reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return (float) reader.nextDouble();
    }

    @Override
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
