/*
 * Protobuf parser for Messages.Entry. Each parse builds the entry straight from the coded input
 * and the extension registry through the Entry constructor, passing null as the third argument.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ConstructorAdapter extends AbstractParser<Messages.Entry> {
    @Override
    public Messages.Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new Messages.Entry(input, registry, null);
    }
}
