package unnamed;

public final class ResultFactory extends AbstractParser<ResultProtos.Result> {
  public ResultFactory() {
  }

  /**
   * Builds a Result straight from the reader, passing null as the third argument.
   */
  @Override
  public ResultProtos.Result parse(ProtoReader protoReader, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
    return new ResultProtos.Result(protoReader, extensionRegistry, null);
  }
}
