package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public interface Message2 extends MessageLite {
     void writeTo( CodedOutputStream output) throws IOException;

    Builder newBuilderForType();

    Builder toBuilder();

    ByteString toByteString();

    Parser<? extends Message2> getParserForType();

    int getSerializedSize();

    byte[] toByteArray();

    /**
     * Builders produce Message2 instances through build(), and they extend Cloneable.
     */
    interface  Builder extends MessageLite.Builder , Cloneable {

        Builder mergeFrom( Message2 other ) ;

        Builder mergeFrom( final ProtoReader codedInput, final ExtensionRegistryLite extensionRegistry)
                throws IOException;

        /**
         * A byte-array merge reports bad input as InvalidProtoException. The reader overload
         * reports it as IOException.
         */
        Builder mergeFrom( byte[] data ) throws InvalidProtoException;

        Message2 getDefaultInstanceForType();

        Message2 build();
    }


}
