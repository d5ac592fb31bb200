package unnamed;

public final class LazyObjectCreator extends AbstractParser<Messages.Entry> {
    /**
     * Builds each Messages.Entry by parsing it directly from the reader with the given registry.
     */
    @Override
    public Messages.Entry create(ProtoReader reader, ExtensionRegistry registry) throws InvalidProtoException {
        return new Messages.Entry(reader, registry);
    }
}
