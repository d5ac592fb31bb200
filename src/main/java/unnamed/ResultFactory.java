/*
 * Protobuf parser for ResultProtos.Result. parsePartialFrom hands the coded input and extension
 * registry to a Result constructor, with null as the third argument. AbstractParser's parseFrom
 * variants are built on this method, so every parse of a Result goes through that constructor.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ResultFactory extends AbstractParser<ResultProtos.Result> {
  public ResultFactory() {
  }

  @Override
  public ResultProtos.Result parsePartialFrom(CodedInputStream protoReader, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new ResultProtos.Result(protoReader, extensionRegistry, null);
  }
}
