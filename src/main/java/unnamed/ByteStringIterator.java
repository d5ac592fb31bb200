/*
 * Walks a protobuf ByteString one byte at a time, using a cursor that starts at 0 and is compared
 * against the size read once at construction.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.NoSuchElementException;

public class ByteStringIterator implements ByteString.ByteIterator {
    public final ByteString byteString;
    public int position;
    public final int size;

    public ByteStringIterator(ByteString byteString) {
        this.byteString = byteString;
        this.position = 0;
        this.size = this.byteString.size();
    }

    @Override
    public Byte next() {
        return this.nextByte();
    }

    public byte nextByte() {
        try {
            // The cursor advances before byteAt runs, so a read past the end still moves it. The
            // IndexOutOfBoundsException is rethrown as NoSuchElementException, which is what
            // Iterator callers expect.
            int n = this.position++;
            return this.byteString.byteAt(n);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new NoSuchElementException(indexOutOfBoundsException.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        int n = this.position;
        int n2 = this.size;
        return n < n2;
    }

    @Override
    public void remove() {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        throw unsupportedOperationException;
    }
}
