package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Base of the messages whose parsers are in the repo but whose fields are not (Messages.Entry,
 * PayloadProto.Payload, ResultProtos.Result, ...): every field read is kept as an unknown field
 * and written back unchanged.
 */
public abstract class SchemalessMessage<M extends SchemalessMessage<M>>
        extends GeneratedMessageLite<M, SchemalessMessage.Builder<M>> {

    protected SchemalessMessage() {
    }

    /** Reads every field up to the end of input (or of the current limit). */
    protected SchemalessMessage(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        try {
            readFields(input);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        makeImmutable();
    }

    private void readFields(CodedInputStream input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && parseUnknownField(tag, input));
    }

    /** A new empty message of the subclass. */
    protected abstract M newInstance();

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance();
            case NEW_BUILDER:
                return new Builder<M>(newInstance());
            case GET_DEFAULT_INSTANCE:
                return newInstance();
            case GET_PARSER:
                return new DefaultInstanceBasedParser<M>(newInstance());
            case MERGE_FROM_STREAM: {
                try {
                    readFields((CodedInputStream) arg0);
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return null;
            }
            case IS_INITIALIZED:
            case VISIT:
                // No required fields; the unknown fields are merged by the runtime itself.
                return this;
            default:
                return null;
        }
    }

    public static final class Builder<M extends SchemalessMessage<M>>
            extends GeneratedMessageLite.Builder<M, Builder<M>> {
        Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
