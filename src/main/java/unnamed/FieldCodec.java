/*
 * Dispatches on a protobuf wire FieldType to write one tagged value, to compute its encoded size
 * including the tag, or to read one scalar. Writing and sizing use the same casts, so the value's
 * Java type must fit the FieldType: Integer for the 32-bit integer kinds, Long for the 64-bit
 * ones, String or ByteString for STRING, and byte[] or ByteString for BYTES. A mismatched type
 * throws ClassCastException. enumNumber lets an enum be given as a constant or as its plain
 * number.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import java.io.IOException;

/**
 * Writes, sizes and reads one field value by its wire FieldType; MapEntry uses it for keys and
 * values. Enum values may be an Internal.EnumLite or its Integer number.
 */
public final class FieldCodec {

    public static void writeElement(CodedOutputStream out, WireFormat.FieldType type, int number, Object value)
            throws IOException {
        // Every FieldType constant has a case here; a type without one would write nothing.
        switch (type) {
            // number is the field number, which goes into the tag ahead of the value.
            case DOUBLE: out.writeDouble(number, (Double) value); break;
            case FLOAT: out.writeFloat(number, (Float) value); break;
            case INT64: out.writeInt64(number, (Long) value); break;
            case UINT64: out.writeUInt64(number, (Long) value); break;
            case INT32: out.writeInt32(number, (Integer) value); break;
            case FIXED64: out.writeFixed64(number, (Long) value); break;
            case FIXED32: out.writeFixed32(number, (Integer) value); break;
            case BOOL: out.writeBool(number, (Boolean) value); break;
            case GROUP: out.writeGroup(number, (MessageLite) value); break;
            case MESSAGE: out.writeMessage(number, (MessageLite) value); break;
            // A ByteString is written as raw bytes under the same field number; strings and bytes
            // share the same length-delimited wire form.
            case STRING:
                if (value instanceof ByteString) {
                    out.writeBytes(number, (ByteString) value);
                } else {
                    out.writeString(number, (String) value);
                }
                break;
            case BYTES:
                if (value instanceof ByteString) {
                    out.writeBytes(number, (ByteString) value);
                } else {
                    out.writeByteArray(number, (byte[]) value);
                }
                break;
            case UINT32: out.writeUInt32(number, (Integer) value); break;
            case SFIXED32: out.writeSFixed32(number, (Integer) value); break;
            case SFIXED64: out.writeSFixed64(number, (Long) value); break;
            // SINT32 and SINT64 use zigzag encoding, so -1 becomes 1 and takes one byte, while
            // INT32 -1 takes ten.
            case SINT32: out.writeSInt32(number, (Integer) value); break;
            case SINT64: out.writeSInt64(number, (Long) value); break;
            // An enum is written as its number through enumNumber, like an int32.
            case ENUM: out.writeEnum(number, enumNumber(value)); break;
        }
    }

    /**
     * Sizes count the tag too: computeInt32Size(1, 150) is one tag byte plus two varint bytes, 3,
     * and computeBoolSize(1, true) is 2.
     */
    public static int computeElementSize(WireFormat.FieldType type, int number, Object value) {
        switch (type) {
            case DOUBLE: return CodedOutputStream.computeDoubleSize(number, (Double) value);
            case FLOAT: return CodedOutputStream.computeFloatSize(number, (Float) value);
            case INT64: return CodedOutputStream.computeInt64Size(number, (Long) value);
            case UINT64: return CodedOutputStream.computeUInt64Size(number, (Long) value);
            case INT32: return CodedOutputStream.computeInt32Size(number, (Integer) value);
            case FIXED64: return CodedOutputStream.computeFixed64Size(number, (Long) value);
            case FIXED32: return CodedOutputStream.computeFixed32Size(number, (Integer) value);
            case BOOL: return CodedOutputStream.computeBoolSize(number, (Boolean) value);
            case GROUP: return CodedOutputStream.computeGroupSize(number, (MessageLite) value);
            case MESSAGE: return CodedOutputStream.computeMessageSize(number, (MessageLite) value);
            case STRING:
                return value instanceof ByteString
                        ? CodedOutputStream.computeBytesSize(number, (ByteString) value)
                        : CodedOutputStream.computeStringSize(number, (String) value);
            case BYTES:
                return value instanceof ByteString
                        ? CodedOutputStream.computeBytesSize(number, (ByteString) value)
                        : CodedOutputStream.computeByteArraySize(number, (byte[]) value);
            case UINT32: return CodedOutputStream.computeUInt32Size(number, (Integer) value);
            case SFIXED32: return CodedOutputStream.computeSFixed32Size(number, (Integer) value);
            case SFIXED64: return CodedOutputStream.computeSFixed64Size(number, (Long) value);
            case SINT32: return CodedOutputStream.computeSInt32Size(number, (Integer) value);
            case SINT64: return CodedOutputStream.computeSInt64Size(number, (Long) value);
            case ENUM: return CodedOutputStream.computeEnumSize(number, enumNumber(value));
        }
        // Every FieldType constant returns above, so this is reached only for a constant with no
        // case.
        throw new IllegalArgumentException("Unknown field type: " + type);
    }

    /**
     * Reads one value that needs no builder; messages, groups and enums are read by the caller.
     * With checkUtf8, a STRING whose bytes are not UTF-8 throws.
     */
    public static Object readElement(ProtoReader input, WireFormat.FieldType type, boolean checkUtf8)
            throws IOException {
        // The value is returned as Object, so the caller casts it back by the same FieldType.
        switch (type) {
            case DOUBLE: return input.readDouble();
            case FLOAT: return input.readFloat();
            case INT64: return input.readInt64();
            case UINT64: return input.readUInt64();
            case INT32: return input.readInt32();
            case FIXED64: return input.readFixed64();
            case FIXED32: return input.readFixed32();
            case BOOL: return input.readBool();
            case BYTES: return input.readBytes();
            case UINT32: return input.readUInt32();
            case SFIXED32: return input.readSFixed32();
            case SFIXED64: return input.readSFixed64();
            case SINT32: return input.readSInt32();
            case SINT64: return input.readSInt64();
            case STRING: return checkUtf8 ? input.readStringRequireUtf8() : input.readString();
            // These three need a builder or an enum lookup, so asking for them here throws at
            // once.
            case GROUP: throw new IllegalArgumentException("Groups are read by the caller.");
            case MESSAGE: throw new IllegalArgumentException("Messages are read by the caller.");
            case ENUM: throw new IllegalArgumentException("Enums are read by the caller.");
        }
        // Reached only if type is a FieldType constant with no case above.
        throw new IllegalArgumentException("Unknown field type: " + type);
    }

    /**
     * Example: an enum constant whose getNumber is 3 and Integer 3 both give 3. Any other type
     * throws ClassCastException, and a null throws NullPointerException on unboxing.
     */
    static int enumNumber(Object value) {
        return value instanceof Internal.EnumLite ? ((Internal.EnumLite) value).getNumber() : (Integer) value;
    }
}
