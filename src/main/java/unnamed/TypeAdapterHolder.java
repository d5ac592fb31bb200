package unnamed;

/**
 * Implements EnumLookup for Messages.Entry.Kind and declares no members of its own.
 */
public final class TypeAdapterHolder implements Internal.EnumLookup <
        Messages.Entry.Kind > {
}
