/*
 * A protobuf parser for Messages.Entry that builds each entry by handing the input stream and
 * extension registry to the message's parsing constructor.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LazyObjectCreator extends AbstractParser<Messages.Entry> {
    @Override
    public Messages.Entry parsePartialFrom(CodedInputStream reader, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new Messages.Entry(reader, registry);
    }
}
