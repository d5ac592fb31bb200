/*
 * Lets TextEscaper read a protobuf ByteString through its ByteSequence interface by delegating
 * index reads and length to the wrapped value.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteStringInput implements TextEscaper.ByteSequence {
        public final ByteString bytes;

        public ByteStringInput(ByteString bytes) {
            this.bytes = bytes;
        }

        @Override
        public byte byteAt(int index) {
            return this.bytes.byteAt(index);
        }

        @Override
        public int size() {
            return this.bytes.size();
        }
    }
