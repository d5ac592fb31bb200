/*
 * Abstract JSON step with a shared static instance, driven by a JsonReader.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class Serializer {
    public static Serializer instance;


    public abstract void write(JsonReader writer) throws IOException;


}
