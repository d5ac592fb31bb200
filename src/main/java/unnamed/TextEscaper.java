package unnamed;

/**
 * Text escaping of protobuf bytes; it reads its input through ByteSequence.
 */
public final class TextEscaper {

    /** Bytes read one index at a time. */
    public interface ByteSequence {
        int size();

        byte byteAt(int index);
    }
}
