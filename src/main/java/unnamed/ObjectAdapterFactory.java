/*
 * Protobuf parser for PayloadProto.Payload: AbstractParser supplies the public parse methods and
 * delegates to parsePartialFrom, which builds the message straight from the coded stream.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * {@link PayloadProto.Payload}的解析器。
 */
public final class ObjectAdapterFactory  extends AbstractParser<PayloadProto.Payload> {

    @Override
    public PayloadProto.Payload parsePartialFrom(CodedInputStream reader, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Required fields are not checked here; AbstractParser's parseFrom methods check
        // initialization afterward.
        return new PayloadProto.Payload(reader, registry, null);
    }
}
