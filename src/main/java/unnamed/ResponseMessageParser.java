/*
 * A protobuf AbstractParser for Messages.ResponseMessage; AbstractParser's parseFrom methods call
 * parsePartialFrom, which builds the message from the stream.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public  final class ResponseMessageParser extends AbstractParser<Messages.ResponseMessage>
    {
        @Override
        public Messages.ResponseMessage parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
                throws InvalidProtocolBufferException
        {
            // Required fields are not checked here; AbstractParser's non-partial methods check
            // them afterwards.
            return new Messages.ResponseMessage( input, extensionRegistry, null );
        }
    }
