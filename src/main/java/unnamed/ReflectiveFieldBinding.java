/*
 * Binds one reflected field to a value adapter for JSON. write reads the field from the object and
 * serializes it, read deserializes a value and stores it in the field, and isWritable decides
 * whether the field is emitted at all.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

public class ReflectiveFieldBinding extends ReflectiveAdapterFactory.BoundField {

  public final ReflectiveAdapterFactory owner;  // Factory that created this binding.
  public final Field field;
  public final boolean nullSafe;
  public final ValueAdapter typeAdapter;
  public final JsonMapper contextAdapter;
  public final TypeDescriptor typeToken;
  public final boolean skipNull;

  public ReflectiveFieldBinding(ReflectiveAdapterFactory owner, String name, boolean serialized,
      boolean isRequired, Field field, boolean nullSafe, ValueAdapter typeId,
      JsonMapper contextAdapter, TypeDescriptor typeToken, boolean skipNull) {
    super(name, serialized, isRequired);
    this.owner = owner;
    this.field = field;
    this.nullSafe = nullSafe;
    this.typeAdapter = typeId;
    this.contextAdapter = contextAdapter;
    this.typeToken = typeToken;
    this.skipNull = skipNull;
  }

  @Override
  public void write(JsonWriter2 writer, Object value) throws IOException, IllegalAccessException {
    Object fieldValue = this.field.get(value);
    // When nullSafe is false, the adapter is wrapped together with the mapper and the field's
    // declared type.
    ValueAdapter jt = nullSafe ? this.typeAdapter
        : new RuntimeTypeWrapper<>(this.contextAdapter, this.typeAdapter, this.typeToken.getType());

    jt.write(writer, fieldValue);
  }

  @Override
  public void read(JsonReader2 reader, Object value) throws IOException, IllegalAccessException {
    Object fieldValue = this.typeAdapter.read(reader);
    // A null read value is skipped only when skipNull is set, and then the field keeps its earlier
    // value; otherwise null is stored.
    if (fieldValue != null || !skipNull) {
      this.field.set(value, fieldValue);
    }
  }

  @Override
  public boolean isWritable(Object value) throws IOException, IllegalAccessException {
    // A field is written only if it is marked serialized and it does not hold a reference to the
    // object itself, so a self-reference is never emitted.
    return this.serialized && (this.field.get(value) != value);
  }
}
