/*
 * Supplies InvalidProtocolBufferException instances for protobuf parse failures, with one static
 * factory per kind of failure, each building a new exception with a fixed message. Because the
 * class extends the runtime's exception, a catch of InvalidProtocolBufferException also catches
 * these.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parse failures ProtoReader and its callers throw. It is an InvalidProtocolBufferException,
 * so callers of the served runtime catch it as one; the runtime's own factories for these are not
 * public.
 */
public class InvalidProtoException extends InvalidProtocolBufferException {

    /**
     * Public so that other failures can carry their own text; every factory below goes through it.
     */
    public InvalidProtoException(String description) {
        super(description);
    }

    public static InvalidProtoException truncatedMessage() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly "
                + "in the middle of a field.");
    }

    public static InvalidProtoException negativeSize() {
        return new InvalidProtoException("Protocol message contained an embedded message with a negative size.");
    }

    public static InvalidProtoException malformedVarint() {
        return new InvalidProtoException("Protocol message contained a malformed varint.");
    }

    public static InvalidProtoException invalidTag() {
        // A zero tag is never valid, since protobuf field numbers start at 1.
        return new InvalidProtoException("Protocol message contained an invalid tag (zero).");
    }

    public static InvalidProtoException invalidEndTag() {
        return new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
    }

    public static InvalidProtoException invalidWireType() {
        return new InvalidProtoException("Protocol message tag had invalid wire type.");
    }

    public static InvalidProtoException recursionLimitExceeded() {
        return new InvalidProtoException("Protocol message had too many levels of nesting.");
    }

    public static InvalidProtoException invalidUtf8() {
        return new InvalidProtoException("Protocol message had invalid UTF-8.");
    }
}
