package unnamed;

/**
 * Parses a MessageType from a ByteString, a byte array or a ProtoReader. Every overload declares
 * InvalidProtoException.
 */
public interface MessageParser3<MessageType> {


    MessageType parseFrom( ByteString data,
                           ExtensionRegistry extensionRegistry)
            throws InvalidProtoException;


    MessageType parseFrom( byte[] data)
            throws InvalidProtoException;


    MessageType parseFrom( byte[] data,
                           ExtensionRegistry extensionRegistry)
            throws InvalidProtoException;


    MessageType parseFrom( ProtoReader input, ExtensionRegistry extensionRegistry)
            throws InvalidProtoException;

}
