package unnamed;

public final class ConstructorAdapter extends AbstractParser<Messages.Entry> {
    @Override
    public Messages.Entry construct(ProtoReader input, ExtensionRegistry registry) throws InvalidProtoException {
        // Builds each entry straight from the reader. The third argument is always null.
        return new Messages.Entry(input, registry, null);
    }
}
