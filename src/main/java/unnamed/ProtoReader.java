package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.UnsafeByteOperations;
import com.google.protobuf.WireFormat;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads and decodes protocol message fields.
 *
 * <p>This class contains two kinds of methods: methods that read specific
 * protocol message constructs and field types (e.g. {@link #readTag()} and
 * {@link #readInt32()}) and methods that read low-level values (e.g.
 * {@link #readRawVarint32()}).
 */
public abstract class ProtoReader {

    /**
     * Process-wide fallback that hasFlag() reads when this reader's skipMode is off. It is
     * volatile so a change made on one thread is seen by readers on other threads.
     */
    public static volatile boolean defaultFlag;

    /**
     * The current nesting depth of embedded messages and groups.
     */
    public int recursionDepth;
    /**
     * readGroup and readMessage throw once recursionDepth reaches this, so at most this many
     * groups or messages can be nested.
     */
    public int recursionLimit = 100;
    public int sizeLimit = Integer.MAX_VALUE;

    /**
     * Per-reader flag. When it is set, hasFlag() returns true whatever defaultFlag holds.
     */
    public boolean skipMode = false;

    /**
     * Create a new ProtoReader wrapping the given byte array.
     */
    public static ProtoReader newInstance(final byte[] buf) {
        // Reads the whole array, from index 0 to its length.
        return newInstance(buf, 0, buf.length);
    }

    public static boolean getDefaultFlag() {
        return defaultFlag;
    }

    /**
     * Returns true if this reader's own flag or the global default flag is set.
     */
    public final boolean hasFlag() {
        return skipMode ? true : defaultFlag;
    }

    public final boolean isFlagSet() {
        return skipMode;
    }

    /**
     * Decode a ZigZag-encoded 64-bit value.  ZigZag encodes signed integers
     * into values that can be efficiently encoded with varint.
     *
     * @param n An unsigned 64-bit integer, stored in a signed int because
     *          Java has no explicit unsigned support.
     * @return A signed 64-bit integer.
     */
    public static long decodeZigZag64(final long n) {
        // The unsigned shift keeps the top bit from sign-extending. Encoded 0, 1, 2, 3, 4 decode
        // to 0, -1, 1, -2, 2; for example 3 gives 1 ^ -1 = -2.
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Decode a ZigZag-encoded 32-bit value.  ZigZag encodes signed integers
     * into values that can be efficiently encoded with varint.
     *
     * @param n An unsigned 32-bit integer, stored in a signed int because
     *          Java has no explicit unsigned support.
     * @return A signed 32-bit integer.
     */
    public static int decodeZigZag32(final int n) {
        // Same mapping as decodeZigZag64 on 32 bits: 4 gives 2 ^ 0 = 2, and 5 gives 2 ^ -1 = -3.
        return (n >>> 1) ^ -(n & 1);
    }
    // -----------------------------------------------------------------

    public ProtoReader() {
    }

    /**
     * The buffer is treated as mutable, so readBytes always copies.
     */
    public static ProtoReader newInstance(
            final byte[] buf, final int off, final int len) {
        return newInstance(buf, off, len, false/*bufferIsImmutable*/);
    }

    /**
     * Create a new ProtoReader wrapping the given byte array slice.
     */
    public static ProtoReader newInstance(
            final byte[] buf,
            final int off, final int len,
            final boolean immutable) {
        final ArrayProtoReader result = new ArrayProtoReader(buf, off, len, immutable/*bufferIsImmutable*/);
        try {
            // Pushing the end of the slice as a limit lets getBytesUntilLimit()
            // report how many bytes are available.
            result.pushLimit(len);
        } catch (InvalidProtoException ex) {
            // Only a negative length makes pushLimit() fail here.
            throw new IllegalArgumentException(ex);
        }
        return result;
    }

    // -----------------------------------------------------------------

    /**
     * Reads and discards a field with the given tag.
     *
     * @return false if the tag is an end-group tag, true otherwise.
     */
    public abstract boolean skipField(int tag) throws IOException;

    /**
     * Read a {@code bool} field value from the stream.
     */
    public abstract boolean readBool() throws IOException;

    /**
     * Read a {@code string} field from the stream.
     */
    public abstract String readString() throws IOException;

    /**
     * Read an embedded message field value from the stream.
     */
    public abstract void readMessage(
            ProtoReaderMessage.Builder builder,
            ExtensionRegistryLite extensionRegistry) throws IOException;

    /**
     * Read a field of type {@code GROUP} from the stream. Groups take an
     * end-group tag rather than a length prefix, so the builder consumes
     * input until the matching end-group tag is seen.
     */
    public abstract void readGroup(
            /** Field number of the group. */
            int fieldNumber,
            /**
             * Builder to merge the group's fields into.
             */
            ProtoReaderMessage.Builder builder,
            ExtensionRegistryLite extensionRegistry) throws IOException;

    // -----------------------------------------------------------------

    /**
     * Sets a new limit of the given size, counted from the current position,
     * and returns the old limit.
     */
    public abstract int pushLimit(int byteLimit) throws InvalidProtoException;

    /**
     * Discards the current limit, returning to the previous limit.
     */
    public abstract void popLimit(int oldLimit);

    /**
     * Returns the number of bytes to be read before the current limit.
     * If no limit is set, returns -1.
     */
    public abstract int getBytesUntilLimit();

    public abstract int readEnum() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    /**
     * Throws invalidEndTag unless the most recent tag equals value. readMessage passes 0 to
     * require that the body stopped at its limit.
     */
    public abstract void checkLastTagWas(int value) throws InvalidProtoException;

    public abstract int readRawVarint32() throws IOException;

    /**
     * Like readString, but throws invalidUtf8 when the bytes fail the Utf8 check.
     */
    public abstract String readStringRequireUtf8() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    /**
     * Reader over one byte array. bufferPos and bufferSize are absolute indices into buffer, while
     * currentLimit is counted from bufferStart.
     */
    private static final class ArrayProtoReader extends ProtoReader {
        /**
         * The buffer containing the data.
         */
        public final byte[] buffer;

        /**
         * The position within the buffer (i.e. the next byte to read).
         */
        public int bufferPos;

        /**
         * One past the last readable byte in the buffer under the current limit.
         */
        public int bufferSize;

        /**
         * The current limit, counted from {@link #bufferStart}.
         */
        public int currentLimit = Integer.MAX_VALUE;

        /**
         * Whether readBytes() may wrap the buffer instead of copying it;
         * only takes effect together with {@link #shareBytes}.
         */
        public boolean enableAliasing;

        /**
         * The last tag we read. 0 indicates we don't currently know the last tag.
         */
        public int lastTag;

        /**
         * Whether the buffer is treated as immutable.
         */
        public final boolean shareBytes;

        /**
         * The number of buffer bytes hidden beyond the current limit.
         */
        public int bufferSizeAfterLimit;

        /**
         * The position in the buffer at which reading started.
         */
        public int bufferStart;

        /**
         * For example, off 10 and len 5 give readable indices 10 to 14 and bufferSize 15.
         * currentLimit stays MAX_VALUE until newInstance pushes len.
         */
        public ArrayProtoReader(
                final byte[] buffer, final int off, final int len,
                final boolean bufferIsImmutable) {
            this.buffer = buffer;
            bufferSize = off + len;
            bufferPos = off;
            // Fixed at off, so getTotalBytesRead counts from the start of the slice, not of the
            // array.
            bufferStart = bufferPos;
            shareBytes = bufferIsImmutable;
        }

        public int readTag() throws IOException {
            // At the slice end or the current limit this returns 0 and clears lastTag, which is
            // what checkLastTagWas(0) in readMessage expects.
            if (isAtEnd()) {
                lastTag = 0;
                return 0;
            }

            lastTag = readRawVarint32();
            if (WireFormat.getTagFieldNumber(lastTag) == 0) {
                // If we actually read zero, that's not a valid tag.
                throw InvalidProtoException.invalidTag();
            }

            return lastTag;
        }

        public void checkLastTagWas(final int value) throws InvalidProtoException {
            if (lastTag != value) {
                throw InvalidProtoException.invalidEndTag();
            }
        }

        public boolean skipField(final int tag) throws IOException {
            // Dispatch on the wire type held in the low bits of the tag.
            switch (WireFormat.getTagWireType(tag)) {
                case 0:
                    skipRawVarint();
                    return true;
                case 1:
                    // Eight bytes follow, with no length prefix.
                    skipRawBytes(8);
                    return true;
                case 2:
                    // A length varint followed by that many bytes; a negative length throws
                    // negativeSize.
                    skipRawBytes(readRawVarint32());
                    return true;
                // skipMessage stops on the closing tag, which is then checked against one derived
                // from this tag and 4, so a mismatched close throws invalidEndTag.
                case 3:
                    skipMessage();
                    checkLastTagWas(
                            (WireFormat.getTagFieldNumber(tag) << 3) | 4);
                    return true;
                case 4:
                    // Returns false without consuming anything, so skipMessage stops here and
                    // lastTag keeps this tag.
                    return false;
                case 5:
                    skipRawBytes(4);
                    return true;
                default:
                    throw InvalidProtoException.invalidWireType();
            }
        }

        /**
         * Skips fields until tag 0 (end or limit) or a field for which skipField returns false.
         */
        public void skipMessage() throws IOException {
            while (true) {
                final int tag = readTag();
                if (tag == 0 || !skipField(tag)) {
                    return;
                }
            }
        }

        public double readDouble() throws IOException {
            return Double.longBitsToDouble(readRawLittleEndian64());
        }

        public float readFloat() throws IOException {
            return Float.intBitsToFloat(readRawLittleEndian32());
        }

        public long readUInt64() throws IOException {
            return readRawVarint64();
        }

        public long readInt64() throws IOException {
            return readRawVarint64();
        }

        public int readInt32() throws IOException {
            return readRawVarint32();
        }

        public long readFixed64() throws IOException {
            return readRawLittleEndian64();
        }

        public int readFixed32() throws IOException {
            return readRawLittleEndian32();
        }

        public boolean readBool() throws IOException {
            // Any nonzero varint is true. It is read as 64 bits so that values of up to ten bytes
            // are consumed whole.
            return readRawVarint64() != 0;
        }

        public String readString() throws IOException {
            final int size = readRawVarint32();
            // bufferSize is already clipped to the current limit, so a string never runs past its
            // enclosing message.
            if (size > 0 && size <= bufferSize - bufferPos) {
                final String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
                bufferPos += size;
                return result;
            }

            // A zero size returns without touching the buffer.
            if (size == 0) {
                return "";
            }
            // A length varint above Integer.MAX_VALUE reads back as a negative int.
            if (size < 0) {
                throw InvalidProtoException.negativeSize();
            }
            throw InvalidProtoException.truncatedMessage();
        }

        public String readStringRequireUtf8() throws IOException {
            final int size = readRawVarint32();
            final int oldPos = bufferPos;
            final String result;
            if (size > 0 && size <= (bufferSize - oldPos)) {
                // Fast path: We already have the bytes in a contiguous buffer, so
                // just copy directly from it.
                if (!UnsafeByteOperations.unsafeWrap(ByteBuffer.wrap(buffer, oldPos, size)).isValidUtf8()) {
                    throw InvalidProtoException.invalidUtf8();
                }
                bufferPos = oldPos + size;
                result = new String(buffer, oldPos, size, StandardCharsets.UTF_8);
                return result;
            }

            if (size == 0) {
                return "";
            }
            // Zero has already returned, so only negative sizes reach this branch.
            if (size <= 0) {
                throw InvalidProtoException.negativeSize();
            } else {
                throw InvalidProtoException.truncatedMessage();
            }
        }

        public void readGroup(
                final int fieldNumber,
                final ProtoReaderMessage.Builder builder,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {

            // Depth is checked before the increment, so at most recursionLimit groups can be open
            // at once.
            if (recursionDepth >= recursionLimit) {
                throw InvalidProtoException.recursionLimitExceeded();
            }
            ++recursionDepth;
            builder.mergeFrom(this, extensionRegistry);
            // The builder reads up to an end-group tag, which must match the value derived from
            // fieldNumber and 4.
            checkLastTagWas((fieldNumber << 3) | 4);
            --recursionDepth;
        }

        public void readMessage(
                final ProtoReaderMessage.Builder builder,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            final int length = readRawVarint32();
            // The length has already been consumed when this check throws.
            if (recursionDepth >= recursionLimit) {
                throw InvalidProtoException.recursionLimitExceeded();
            }
            // Throws truncatedMessage when the length exceeds what is left of the enclosing limit.
            final int oldLimit = pushLimit(length);
            ++recursionDepth;
            builder.mergeFrom(this, extensionRegistry);
            // Requires that the builder ended at the limit (readTag returned 0), not on an
            // end-group tag.
            checkLastTagWas(0);
            --recursionDepth;
            // Restores the enclosing limit so reading continues after the embedded message.
            popLimit(oldLimit);
        }

        public <T extends ProtoReaderMessage> T readMessage(
                final ProtoParser<T> parser,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            final int length = readRawVarint32();
            if (recursionDepth >= recursionLimit) {
                throw InvalidProtoException.recursionLimitExceeded();
            }
            // Same order as the builder overload: read the length, check depth, push the limit,
            // then parse.
            final int oldLimit = pushLimit(length);
            ++recursionDepth;
            final T result = parser.parseFrom(this, extensionRegistry);
            checkLastTagWas(0);
            --recursionDepth;
            popLimit(oldLimit);
            return result;
        }

        public int pushLimit(final int byteLimit) throws InvalidProtoException {
            if (byteLimit < 0) {
                throw InvalidProtoException.negativeSize();
            }
            // Limits are stored as offsets from bufferStart. For example, 20 bytes read and
            // byteLimit 5 give newLimit 25, which must not exceed the old limit.
            final int newLimit = byteLimit + getTotalBytesRead();
            final int oldLimit = currentLimit;
            if (newLimit < 0 || newLimit > oldLimit) {
                throw InvalidProtoException.truncatedMessage();
            }
            currentLimit = newLimit;
            recomputeBufferSizeAfterLimit();
            return oldLimit;
        }

        /**
         * oldLimit must be the value the matching pushLimit returned; pushes and pops nest like a
         * stack.
         */
        public void popLimit(final int oldLimit) {
            currentLimit = oldLimit;
            recomputeBufferSizeAfterLimit();
        }

        public int getBytesUntilLimit() {
            final int limit = currentLimit;
            // MAX_VALUE means no limit has been pushed. Readers built by newInstance always have
            // one.
            if (limit == Integer.MAX_VALUE) {
                return -1;
            }
            return limit - getTotalBytesRead();
        }

        public ByteString readBytes() throws IOException {
            final int size = readRawVarint32();
            if (size > 0 && size <= (bufferSize - bufferPos)) {
                // The array is only shared when both shareBytes and enableAliasing are set;
                // otherwise the bytes are copied.
                ByteString result =
                        (shareBytes && enableAliasing)
                                ? UnsafeByteOperations.unsafeWrap(ByteBuffer.wrap(buffer, bufferPos, size))
                                : ByteString.copyFrom(buffer, bufferPos, size);
                bufferPos += size;
                return result;
            }
            if (size == 0) {
                return ByteString.EMPTY;
            }
            // Reached only with a negative size or one past the limit, so readRawBytes throws
            // negativeSize or truncatedMessage.
            return UnsafeByteOperations.unsafeWrap(ByteBuffer.wrap(readRawBytes(size)));
        }

        public int readUInt32() throws IOException {
            return readRawVarint32();
        }

        public int readEnum() throws IOException {
            return readRawVarint32();
        }

        public int readSFixed32() throws IOException {
            return readRawLittleEndian32();
        }

        public long readSFixed64() throws IOException {
            return readRawLittleEndian64();
        }

        public int readSInt32() throws IOException {
            return decodeZigZag32(readRawVarint32());
        }

        public long readSInt64() throws IOException {
            return decodeZigZag64(readRawVarint64());
        }

        public int readRawVarint32() throws IOException {
            int pos = bufferPos;

            // bufferPos is written back only on success, so a fallback to the slow path rereads
            // from the first byte.
            int tempPos = pos;

            // With no bytes left under the limit, the slow path throws truncatedMessage.
            if (bufferSize != tempPos) {
                final byte[] buffer = this.buffer;
                int x;
                // A non-negative byte has its high bit clear, so values 0 to 127 take one byte and
                // return here.
                if ((x = buffer[tempPos++]) >= 0) {
                    bufferPos = tempPos;
                    return x;
                } else if (bufferSize - tempPos < 9) {
                    // Too few bytes left for the unrolled path.
                    return (int) readRawVarint64SlowPath();
                } else if ((x ^= (buffer[tempPos++] << 7)) < 0) {
                    // Each XOR folds in the next byte, and the mask cancels the sign extension of
                    // the earlier bytes. For example, 0x96 0x01 gives 0xFFFFFF16 and then 150.
                    x ^= (~0 << 7);
                } else if ((x ^= (buffer[tempPos++] << 14)) >= 0) {
                    x ^= (~0 << 7) ^ (~0 << 14);
                } else if ((x ^= (buffer[tempPos++] << 21)) < 0) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                } else {
                    // Fifth byte. After << 28 only its low four bits remain in an int.
                    int y = buffer[tempPos++];
                    x ^= y << 28;
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
                    // Skip the upper bytes of a sign-extended value; fall back if they never end.
                    if (y < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0) {
                        return (int) readRawVarint64SlowPath();
                    }
                }
                // The slow path casts to int, keeping only the low 32 bits.
                bufferPos = tempPos;
                return x;
            }
            return (int) readRawVarint64SlowPath();
        }

        public long readRawVarint64() throws IOException {
            // Fast path over the contiguous buffer; falls back to reading
            // byte by byte when too few bytes remain or the value is malformed.
            int pos = bufferPos;

            int tempPos = pos;

            // Uses the same unrolled scheme as readRawVarint32, switching to a long accumulator
            // from the fifth byte.
            if (bufferSize != tempPos) {
                final byte[] buffer = this.buffer;
                int y;
                long x;
                if ((y = buffer[tempPos++]) >= 0) {
                    bufferPos = tempPos;
                    return y;
                } else if (bufferSize - tempPos < 9) {
                    return readRawVarint64SlowPath();
                } else if ((y ^= (buffer[tempPos++] << 7)) < 0) {
                    x = y ^ (~0 << 7);
                } else if ((y ^= (buffer[tempPos++] << 14)) >= 0) {
                    x = y ^ ((~0 << 7) ^ (~0 << 14));
                } else if ((y ^= (buffer[tempPos++] << 21)) < 0) {
                    x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
                } else if ((x = y ^ ((long) buffer[tempPos++] << 28)) >= 0L) {
                    x ^= 266354560L;
                } else if ((x ^= ((long) buffer[tempPos++] << 35)) < 0L) {
                    x ^= -34093383808L;
                } else if ((x ^= ((long) buffer[tempPos++] << 42)) >= 0L) {
                    x ^= 4363953127296L;
                } else if ((x ^= ((long) buffer[tempPos++] << 49)) < 0L) {
                    x ^= -558586000294016L;
                } else {
                    x ^= ((long) buffer[tempPos++] << 56);
                    x ^= 0xfe03f80fe03f80L;
                    // Ten bytes is the maximum. If the tenth still has its high bit set, the slow
                    // path rereads from bufferPos and throws malformedVarint.
                    if (x < 0L && buffer[tempPos++] < 0L) {
                        return readRawVarint64SlowPath();
                    }
                }
                bufferPos = tempPos;
                return x;
            }
            return readRawVarint64SlowPath();
        }

        public long readRawVarint64SlowPath() throws IOException {
            // Note: this method should only be used if the fast path seen above is not.
            long result = 0;
            // Ten iterations, with shifts 0 to 63. Bits of the tenth byte beyond bit 63 are
            // dropped. For example, 0xAC 0x02 gives 44 | 2 << 7 = 300.
            for (int shift = 0; shift < 64; shift += 7) {
                // Throws truncatedMessage at the slice end or the current limit.
                final byte b = readRawByte();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw InvalidProtoException.malformedVarint();
        }

        public final void skipRawVarint() throws IOException {
            // With at least ten bytes before the limit, a maximal varint can be skipped without
            // bounds checks.
            if (bufferSize - bufferPos >= 10) {
                skipRawVarintFastPath();
            } else {
                skipRawVarintSlowPath();
            }
        }

        public final void skipRawVarintFastPath() throws IOException {
            for (int i = 0; i < 10; i++) {
                // A non-negative byte is the last byte of the varint.
                if (buffer[bufferPos++] >= 0) {
                    return;
                }
            }
            throw InvalidProtoException.malformedVarint();
        }

        public final void skipRawVarintSlowPath() throws IOException {
            for (int i = 0; i < 10; i++) {
                if (readRawByte() >= 0) {
                    return;
                }
            }
            throw InvalidProtoException.malformedVarint();
        }

        public int readRawLittleEndian32() throws IOException {
            int pos = bufferPos;

            // Checked against bufferSize, so a fixed-width value never crosses the current limit.
            if (bufferSize - pos < 4) {
                throw InvalidProtoException.truncatedMessage();
            }
            final byte[] buffer = this.buffer;
            bufferPos = pos + 4;

            // The masks with 0xff stop sign extension. For example, bytes 01 00 00 80 give
            // 0x80000001.
            return (((int) buffer[pos] & 0xff))
                    | (((int) buffer[pos + 1] & 0xff) << 8)
                    | (((int) buffer[pos + 2] & 0xff) << 16)
                    | (((int) buffer[pos + 3] & 0xff) << 24);
        }

        public long readRawLittleEndian64() throws IOException {
            int pos = bufferPos;
            if (bufferSize - pos < 8) {
                throw InvalidProtoException.truncatedMessage();
            }
            final byte[] buffer = this.buffer;
            bufferPos = pos + 8;

            return ((buffer[pos] & 0xffL))
                    | ((buffer[pos + 1] & 0xffL) << 8)
                    | ((buffer[pos + 2] & 0xffL) << 16)
                    | ((buffer[pos + 3] & 0xffL) << 24)
                    | ((buffer[pos + 4] & 0xffL) << 32)
                    | ((buffer[pos + 5] & 0xffL) << 40)
                    | ((buffer[pos + 6] & 0xffL) << 48)
                    | ((buffer[pos + 7] & 0xffL) << 56);
        }

        /**
         * Bytes hidden by the previous limit are added back first so that pushes and pops nest.
         * For example, bufferStart 0, end 100, limit 30: 70 bytes are hidden and bufferSize
         * becomes 30; popping back restores 100.
         */
        public final void recomputeBufferSizeAfterLimit() {
            bufferSize += bufferSizeAfterLimit;
            final int bufferEnd = bufferSize;
            final int bytesReadBeforeEnd = bufferEnd - bufferStart;
            if (bytesReadBeforeEnd > currentLimit) {
                // Limit is in current buffer.
                bufferSizeAfterLimit = bytesReadBeforeEnd - currentLimit;
                bufferSize -= bufferSizeAfterLimit;
            } else {
                bufferSizeAfterLimit = 0;
            }
        }

        /**
         * Read one byte from the input.
         *
         * @throws InvalidProtoException The end of the stream or the current
         *                                     limit was reached.
         */
        public byte readRawByte() throws IOException {
            // bufferSize reflects the current limit, so this also throws at the limit.
            if (bufferPos == bufferSize) {
                throw InvalidProtoException.truncatedMessage();
            }
            return buffer[bufferPos++];
        }

        public int getTotalBytesRead() {
            return bufferPos - bufferStart;
        }

        public boolean isAtEnd() throws IOException {
            // True at the slice end or at the current limit.
            return bufferPos == bufferSize;
        }

        /**
         * Read raw bytes of the given size from the stream and return them as a
         * byte array.
         *
         * @throws InvalidProtoException The end of the stream or the current
         *                                     limit was reached.
         */
        public byte[] readRawBytes(final int size) throws IOException {
            // Returns a copy. A zero size returns Internal.EMPTY_BYTE_ARRAY instead of a new array.
            if (size > 0 && size <= (bufferSize - bufferPos)) {
                final int pos = bufferPos;
                bufferPos += size;
                return Arrays.copyOfRange(buffer, pos, bufferPos);
            } else if (size > 0) {
                throw InvalidProtoException.truncatedMessage();
            } else if (size == 0) {
                return Internal.EMPTY_BYTE_ARRAY;
            } else {
                throw InvalidProtoException.negativeSize();
            }
        }

        // -----------------------------------------------------------------

        public void skipRawBytes(final int size) throws IOException {
            // Zero is allowed and leaves the position unchanged.
            if (size >= 0 && size <= (bufferSize - bufferPos)) {
                // We have all the bytes we need already.
                bufferPos += size;
            } else {
                if (size < 0) {
                    throw InvalidProtoException.negativeSize();
                }

                throw InvalidProtoException.truncatedMessage();
            }
        }
    }

    /**
     * Read an embedded message field value from the stream using the given parser.
     */
    public abstract <T extends ProtoReaderMessage> T readMessage(
            ProtoParser<T> parser,
            ExtensionRegistryLite extensionRegistry)
            throws IOException;
}
