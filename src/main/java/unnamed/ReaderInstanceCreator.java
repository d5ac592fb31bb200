/*
 * Protobuf parser for ProtoTypes.ProtoMessage. parsePartialFrom builds the message directly from
 * the coded input stream and extension registry, and AbstractParser layers its other parse entry
 * points on top of it.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ReaderInstanceCreator extends AbstractParser<ProtoTypes.ProtoMessage> {

    @Override
    public ProtoTypes.ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoTypes.ProtoMessage(input, extensionRegistry, null);
    }
}
