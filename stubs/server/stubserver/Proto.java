// Stand-in backend (stubs/server): reads and writes protobuf messages by field number with the
// served protobuf-lite runtime, so the server needs none of the app's generated classes.
package stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes a message into field number -> value lists (Long for numeric wire types, ByteString for
 * length-delimited); str and num read a field's last value, "" or 0 when absent. Out writes fields
 * in call order and leaves out zero numbers and empty strings.
 */
final class Proto {
    /** Field number -> values (Long for varints, ByteString for length-delimited). */
    final Map<Integer, List<Object>> fields = new LinkedHashMap<>();

    static Proto parse(byte[] data) throws IOException {
        Proto p = new Proto();
        CodedInputStream in = CodedInputStream.newInstance(data);
        for (int tag; (tag = in.readTag()) != 0; ) {
            int number = WireFormat.getTagFieldNumber(tag);
            Object value;
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT: value = in.readInt64(); break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED: value = in.readBytes(); break;
                case WireFormat.WIRETYPE_FIXED64: value = in.readFixed64(); break;
                case WireFormat.WIRETYPE_FIXED32: value = (long) in.readFixed32(); break;
                default: in.skipField(tag); continue;
            }
            p.fields.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
        }
        return p;
    }

    String str(int n) {
        List<Object> v = fields.get(n);
        return v == null ? "" : ((ByteString) v.get(v.size() - 1)).toStringUtf8();
    }

    long num(int n) {
        List<Object> v = fields.get(n);
        return v == null ? 0 : (Long) v.get(v.size() - 1);
    }

    /** Builds a message; fields are written in the order they are added. */
    static final class Out {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Out num(int n, long v) throws IOException {
            if (v != 0) out.writeInt64(n, v);
            return this;
        }

        Out flt(int n, float v) throws IOException {
            if (v != 0) out.writeFloat(n, v);
            return this;
        }

        Out str(int n, String v) throws IOException {
            if (v != null && !v.isEmpty()) out.writeString(n, v);
            return this;
        }

        Out msg(int n, Out m) throws IOException {
            out.writeBytes(n, ByteString.copyFrom(m.toByteArray()));
            return this;
        }

        byte[] toByteArray() throws IOException {
            out.flush();
            return bytes.toByteArray();
        }
    }
}
