package unnamed;

import com.google.protobuf.ExtensionLite;

/**
 * Base class for extensions of protocol buffer messages.
 */
public abstract class ExtensionFieldBase<ContainingType extends ProtoReaderMessage, Type>
    extends ExtensionLite<ContainingType, Type> {
}
