/*
 * Protobuf parser for Messages.Holder.Message: parsePartialFrom builds the message through its
 * constructor, which reads the stream with the extension registry. AbstractParser's parseFrom
 * methods route through here and then check initialization.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageParser extends AbstractParser<Messages.Holder.Message> {

    @Override
    public Messages.Holder.Message parsePartialFrom(CodedInputStream protoReader, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Messages.Holder.Message(protoReader, extensionRegistry, null);
    }
}
