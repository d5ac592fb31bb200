package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The message read by ReaderInstanceCreator; its fields are not in the repo, so it keeps what it reads (see
 * SchemalessMessage).
 */
public final class ProtoTypes {

    public static final class ProtoMessage extends SchemalessMessage<ProtoMessage> {
        ProtoMessage() {
        }

        ProtoMessage(CodedInputStream input, ExtensionRegistryLite registry, Object unused) throws InvalidProtocolBufferException {
            super(input, registry);
        }

        @Override
        protected ProtoMessage newInstance() {
            return new ProtoMessage();
        }
    }
}
