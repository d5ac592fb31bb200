package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The message read by ObjectAdapterFactory; its fields are not in the repo, so it keeps what it reads (see
 * SchemalessMessage).
 */
public final class PayloadProto {

    public static final class Payload extends SchemalessMessage<Payload> {
        Payload() {
        }

        Payload(CodedInputStream input, ExtensionRegistryLite registry, Object unused) throws InvalidProtocolBufferException {
            super(input, registry);
        }

        @Override
        protected Payload newInstance() {
            return new Payload();
        }
    }
}
