package unnamed;

public  final class MessageParser2 extends AbstractParser<Messages.ResponseMessage>
    {
        @Override
        public Messages.ResponseMessage parsePartialFrom( ProtoReader input, ExtensionRegistry extensionRegistry )
                throws InvalidProtoException
        {
            // Builds the message straight from the reader. The third constructor argument is
            // always null here.
            return new Messages.ResponseMessage( input, extensionRegistry, null );
        }
    }
