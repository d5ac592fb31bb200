/*
 * Parses one MessageType from a ByteString, a byte array or a ProtoReader, with or without an
 * extension registry. Any input it cannot parse is reported by throwing InvalidProtoException.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

public interface ProtoParser<MessageType> {


    MessageType parseFrom( ByteString data,
                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtoException;


    MessageType parseFrom( byte[] data)
            throws InvalidProtoException;


    MessageType parseFrom( byte[] data,
                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtoException;


    MessageType parseFrom( ProtoReader input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtoException;

}
