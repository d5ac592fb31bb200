package unnamed;

import com.google.protobuf.ByteString;

/**
 * Prints one field of a message as text: a line indented by indent spaces, then "name: value";
 * a nested UnknownFieldSet prints as "name {" with its fields two spaces deeper, then "}".
 */
public final class ProtoPrinter {

    public static void printField(StringBuilder buffer, int indent, String name, Object value) {
        buffer.append('\n');
        for (int i = 0; i < indent; i++) {
            buffer.append(' ');
        }
        buffer.append(name);
        if (value instanceof UnknownFieldSet) {
            buffer.append(" {");
            ((UnknownFieldSet) value).printTo(buffer, indent + 2);
            buffer.append('\n');
            for (int i = 0; i < indent; i++) {
                buffer.append(' ');
            }
            buffer.append('}');
        } else if (value instanceof ByteString) {
            buffer.append(": \"").append(((ByteString) value).toStringUtf8()).append('"');
        } else {
            buffer.append(": ").append(value);
        }
    }
}
