package unnamed;

/**
 * Base class for extensions of protocol buffer messages.
 */
public abstract class ExtensionFieldBase<ContainingType extends Message2, Type>
    extends ExtensionPropertyBase<ContainingType, Type> {
}
