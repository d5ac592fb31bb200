package unnamed;

/**
 * {@link PayloadProto.Payload}的解析器。
 */
public final class ObjectAdapterFactory  extends AbstractParser<PayloadProto.Payload> {

    @Override
    public PayloadProto.Payload parsePartialFrom(ProtoReader reader, ExtensionRegistry registry) throws InvalidProtoException {
        // Parsing is done by the Payload constructor; the third argument is passed as null.
        return new PayloadProto.Payload(reader, registry, null);
    }
}
