package unnamed;

public final class ReaderInstanceCreator extends AbstractParser<ProtoTypes.ProtoMessage> {

    @Override
    public ProtoTypes.ProtoMessage createInstance(ProtoReader input, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
        // Each call parses a new message from input using the given registry.
        return new ProtoTypes.ProtoMessage(input, extensionRegistry, null);
    }
}
