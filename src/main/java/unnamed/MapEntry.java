/*
 * Describes one protobuf map entry type and serializes entries as nested messages, with the key as
 * field 1 and the value as field 2. writeWithTag writes a length prefix taken from computeSize, so
 * the size and write paths must agree byte for byte. parseInto reads one entry within that length
 * and puts it into a GuardedLinkedHashMap, using the metadata defaults for any field that is
 * absent.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.WireFormat;
import java.io.IOException;

public class MapEntry<K, V> {

    /**
     * Shared by all serialize and parse calls; the defaults seed parsing, so an entry missing its
     * key or value still yields a pair.
     */
    static class Metadata<K, V> {
        public final K defaultKey;
        public final WireFormat.FieldType keyType;
        public final V defaultValue;
        public final WireFormat.FieldType valueType;

        public Metadata(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
            this.keyType = keyType;
            this.defaultKey = defaultKey;
            this.valueType = valueType;
            this.defaultValue = defaultValue;
        }
    }

    public final K key;
    public final Metadata<K, V> metadata;
    public final V value;

    public MapEntry(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        this.metadata = new Metadata<>(keyType, defaultKey, valueType, defaultValue);
        // The instance's own key and value are just the defaults.
        this.key = defaultKey;
        this.value = defaultValue;
    }

    public static <K, V> MapEntry<K, V> create(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        return new MapEntry<>(keyType, defaultKey, valueType, defaultValue);
    }

    public static <K, V> void writeTo(CodedOutputStream output, Metadata<K, V> metadata, K key, V value) throws IOException {
        // Field numbers 1 and 2 are fixed, so the parser in parseInto matches tags built from
        // them.
        FieldCodec.writeElement(output, metadata.keyType, 1, key);
        FieldCodec.writeElement(output, metadata.valueType, 2, value);
    }

    public static <K, V> int computeSize(Metadata<K, V> metadata, K key, V value) {
        return FieldCodec.computeElementSize(metadata.keyType, 1, key) + FieldCodec.computeElementSize(metadata.valueType, 2, value);
    }

    public static <T> T parseField(ProtoReader input, ExtensionRegistryLite extensionRegistry, WireFormat.FieldType type, T value) throws IOException {
        switch (type) {
            case MESSAGE: {
                // A message value is merged into a builder from the current value, so a repeated
                // value field merges into the earlier one; buildPartial skips the required-field
                // check.
                ProtoReaderMessage.Builder subBuilder = ((ProtoReaderMessage) value).toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                return (T) subBuilder.buildPartial();
            }
            case ENUM:
                // Enums are kept as raw Integer numbers, so unknown numbers survive.
                return (T) Integer.valueOf(input.readInt32());
            case GROUP:
                throw new RuntimeException("Groups are not allowed in maps.");
            default:
                // Other types are read fresh through FieldCodec, and the previous value is
                // discarded.
                value = (T) FieldCodec.readElement(input, type, true);
                break;
        }
        return value;
    }

    public void writeWithTag(CodedOutputStream output, int fieldNumber, K key, V value) throws IOException {
        // Wire type 2 marks a length-delimited field: tag, then the varint entry size, then key
        // and value.
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(computeSize(this.metadata, key, value));
        writeTo(output, this.metadata, key, value);
    }

    public int computeSizeWithTag(int fieldNumber, K key, V value) {
        int size = computeSize(this.metadata, key, value);
        // For field number 1 and a 10-byte entry: one tag byte plus one length byte plus 10 gives
        // 12.
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public void parseInto(GuardedLinkedHashMap<K, V> guardedMap, ProtoReader input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // pushLimit confines reading to this entry's declared length; the returned old limit is
        // restored afterwards.
        int startLimit = input.pushLimit(input.readRawVarint32());
        Metadata<K, V> metadata = this.metadata;
        K key = metadata.defaultKey;
        V value = metadata.defaultValue;
        // Expected tags are (field << 3) | wire type; a STRING key gives 10 and an int32 value
        // gives 16. A tag with the right field number but a different wire type falls through to
        // skipField.
        while (true) {
            int tag = input.readTag();
            // readTag yields 0 once the pushed limit is reached, which ends the entry normally.
            if (tag == 0) {
                break;
            } else if (tag == ((1 << 3) | metadata.keyType.getWireType())) {
                key = parseField(input, extensionRegistry, metadata.keyType, key);
            } else if (tag == ((2 << 3) | metadata.valueType.getWireType())) {
                value = parseField(input, extensionRegistry, metadata.valueType, value);
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        input.checkLastTagWas(0);
        input.popLimit(startLimit);
        // The put happens only after the limit is popped, so the outer stream is restored first.
        guardedMap.put(key, value);
    }
}
