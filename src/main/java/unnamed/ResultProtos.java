package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The message read by ResultFactory; its fields are not in the repo, so it keeps what it reads (see
 * SchemalessMessage).
 */
public final class ResultProtos {

    public static final class Result extends SchemalessMessage<Result> {
        Result() {
        }

        Result(CodedInputStream input, ExtensionRegistryLite registry, Object unused) throws InvalidProtocolBufferException {
            super(input, registry);
        }

        @Override
        protected Result newInstance() {
            return new Result();
        }
    }
}
