/*
 * Base for generated protobuf-style messages whose field reads go through a FieldAccessorTable,
 * looked up per field or oneof. buildFieldMap walks the descriptor's fields in order to collect
 * the set ones. Its result feeds getAllFields, getFieldsWithDefaults, the cached serialized size
 * and writeTo, while isInitialized checks required and nested message fields. Subclasses must
 * override getParserForType and getUnknownFields, which throw here, and Java serialization goes
 * through a proxy form.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.MessageDescriptors.Descriptor;
import unnamed.MessageDescriptors.OneofDescriptor;
import unnamed.MessageDescriptors.PropertyValue;

/**
 * Base of generated message classes; field access goes through a
 * {@link FieldAccessorTable}.
 */
public abstract class ProtoMessage
    extends BaseMessage implements Serializable {

  public static final long serialVersionUID = 1L;

  public UnknownFields unknownFields = UnknownFields.empty();

  protected interface BuilderParent extends BaseMessage.Parent {}

  @Override
  public ProtoParser<? extends ProtoMessage>
      getParserForType() {
    throw new UnsupportedOperationException(
        "This is supposed to be overridden by subclasses.");
  }

  /**
   * Get the FieldAccessorTable for this type.
   */
  public abstract FieldAccessorTable getFieldAccessors();

  @Override
  public int getSerializedSize() {
    // A value other than -1 is a cached size and is returned as is; otherwise the size of
    // getFieldsWithDefaults is computed and stored for later calls.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    memoizedSize =
        FieldSerializer.computeSize(this, getFieldsWithDefaults());
    return memoizedSize;
  }

  @Override
  public UnknownFields getUnknownFields() {
    throw new UnsupportedOperationException(
        "This is supposed to be overridden by subclasses.");
  }

  @Override
  public Descriptor getDescriptor() {
    return getFieldAccessors().descriptor;
  }

  public final Map<PropertyValue, Object>
      buildFieldMap(boolean includeDefaults) {
    // A TreeMap keeps the result ordered by the field descriptors' ordering.
    final TreeMap<PropertyValue, Object> result =
        new TreeMap<PropertyValue, Object>();
    List<PropertyValue> fields =
        FieldAccessorTable.descriptorOf(getFieldAccessors()).getFields();
    for (int i = 0; i < fields.size(); i++) {
        PropertyValue field = fields.get(i);
      OneofDescriptor oneof = field.getOneof();
      if (oneof != null) {
        // skip other fields in this oneof
        i += oneof.getFieldCount() - 1;

        if (!hasOneof(oneof)) {
          continue;
        }

        // Override the field's descriptor with the one for the case that is set.
        field = getOneofDescriptor(oneof);
      } else {
        if (field.isRepeated()) {
          List value = (List) getFieldValue(field);
          // Repeated fields are included only when non-empty and never reach the has check or the
          // string branch below.
          if (!value.isEmpty()) {
            result.put(field, value);
          }
          continue;
        } else {
          if (!hasField(field)) {
            continue;
          }
        }
      }
      // String fields go through getRawField when includeDefaults is true; all other cases go
      // through getFieldValue.
      if (includeDefaults
          && field.getType() == PropertyValue.FieldType.STRING) {
        result.put(field, getRawField(field));
      } else {
        result.put(field, getFieldValue(field));
      }
    }
    return result;
  }

  @Override
  public boolean isInitialized() {
    // Returns false at the first required field that is unset, or at the first nested message,
    // singular or repeated, that is not initialized.
    for (final PropertyValue field : getDescriptor().getFields()) {
      // Check that all required fields are present.
      if (field.isRequired()) {
        if (!hasField(field)) {
          return false;
        }
      }
      // Check that embedded messages are initialized.
      if (field.getType() == PropertyValue.FieldType.MESSAGE) {
        if (field.isRepeated()) {
          @SuppressWarnings("unchecked") final
          List<Message> messageList =
              (List<Message>) getFieldValue(field);
          for (final Message element : messageList) {
            if (!element.isInitialized()) {
              return false;
            }
          }
        } else {
          // A singular message field is checked only when set, so an absent optional message does
          // not fail the check.
          if (hasField(field)
              && !((Message) getFieldValue(field)).isInitialized()) {
            return false;
          }
        }
      }
    }

    return true;
  }

  @Override
  public Map<PropertyValue, Object> getAllFields() {
    // Each call builds a fresh map and wraps it read-only; unlike getFieldsWithDefaults, string
    // fields here are read through getFieldValue.
    return Collections.unmodifiableMap(buildFieldMap(false));
  }

  public Map<PropertyValue, Object>
      getFieldsWithDefaults() {
    return Collections.unmodifiableMap(buildFieldMap(true));
  }

  @Override
  public boolean hasField(final PropertyValue field) {
    return FieldAccessorTable.fieldAccessorOf(getFieldAccessors(), field).has(this);
  }

  @Override
  public Object getFieldValue(final PropertyValue field) {
    return FieldAccessorTable.fieldAccessorOf(getFieldAccessors(), field).get(this);
  }

  public Object getRawField(final PropertyValue field) {
    return FieldAccessorTable.fieldAccessorOf(getFieldAccessors(), field).getRepeated(this);
  }

  public boolean hasOneof(OneofDescriptor oneof)
  {
    FieldAccessorTable.oneofAccessorOf(getFieldAccessors(), oneof).has(this);
    throw null;
  } 
  
  public PropertyValue getOneofDescriptor(OneofDescriptor oneof)
  {
    FieldAccessorTable.oneofAccessorOf(getFieldAccessors(), oneof).getField(this);
    throw null;
  }
  
  public Object writeReplace() throws ObjectStreamException {
    // Java serialization writes a proxy form of this message in place of the object itself.
    return new SerializationProxy.Form(this);
  }
  
  @Override
  public void writeTo(CodedOutput output) throws IOException {
    // Writes the same field map that getSerializedSize measures; the false flag is passed through
    // to FieldSerializer unchanged.
    FieldSerializer.writeFields(
        this, getFieldsWithDefaults(), output, false);
  }
  
  @Override
  public Message.Builder newBuilderForType(Parent parent) {
    // Wraps this message and the given parent in a ParentBridge, and the subclass builds the
    // builder from that.
    return newBuilder(
        new ParentBridge(this, parent));
  }

  public abstract Message.Builder newBuilder(BuilderParent parent);

  /**
   * Holds the descriptor of a message type and the accessors of its fields.
   */
  public static final class FieldAccessorTable {
    public Descriptor descriptor;

    /**
     * Static helpers that let outer code reach the table's descriptor and accessors.
     */
    public static Descriptor descriptorOf(FieldAccessorTable table) {
      return table.descriptor;
    }

    public static OneofAccessor oneofAccessorOf(FieldAccessorTable table, OneofDescriptor oneof) {
      return table.getOneofAccessor(oneof);
    }

    public static Accessor fieldAccessorOf(FieldAccessorTable table, PropertyValue field) {
      return table.getFieldAccessor(field);
    }

    public final Accessor getFieldAccessor(PropertyValue field) {
      throw null;
    }

    public final OneofAccessor getOneofAccessor(OneofDescriptor oneof) {
      throw null;
    }

    private static class OneofAccessor {
      public PropertyValue getField(ProtoMessage message) {
        throw null;
      }

      public boolean has(ProtoMessage message) {
        throw null;
      }
    }

    private interface Accessor {
      Object get(ProtoMessage message);

      Object getRepeated(ProtoMessage message);

      /** Returns true if the field is set. */
      boolean has(ProtoMessage message);
    }
  }
}
