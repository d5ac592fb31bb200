/*
 * A protobuf lite message that writes itself to a CodedOutputStream, reports its size and converts
 * to a ByteString or byte array. Its builder merges from another message, a ProtoReader or bytes,
 * and builds new instances.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public interface ProtoReaderMessage extends MessageLite {
     void writeTo( CodedOutputStream output) throws IOException;

    Builder newBuilderForType();

    /**
     * Unlike newBuilderForType, the builder starts from this message's field values, as
     * MessageLite defines.
     */
    Builder toBuilder();

    ByteString toByteString();

    Parser<? extends ProtoReaderMessage> getParserForType();

    /**
     * This is the byte count that writeTo and toByteArray produce.
     */
    int getSerializedSize();

    byte[] toByteArray();

    /**
     * Builders produce ProtoReaderMessage instances through build(), and they extend Cloneable.
     */
    interface  Builder extends MessageLite.Builder , Cloneable {

        Builder mergeFrom( ProtoReaderMessage other ) ;

        Builder mergeFrom( final ProtoReader codedInput, final ExtensionRegistryLite extensionRegistry)
                throws IOException;

        Builder mergeFrom( byte[] data ) throws InvalidProtoException;

        ProtoReaderMessage getDefaultInstanceForType();

        ProtoReaderMessage build();
    }


}
