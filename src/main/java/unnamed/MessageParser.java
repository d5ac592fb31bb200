package unnamed;

public final class MessageParser extends AbstractParser<Messages.Holder.Message> {

    @Override
    public Messages.Holder.Message parsePartialFrom(ProtoReader protoReader, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
        // Partial parse: the message constructor reads the fields from the stream.
        return new Messages.Holder.Message(protoReader, extensionRegistry, null);
    }
}
