/*
 * Lookup is stateless and defers entirely to Kind.forNumber, so the enum alone defines which
 * numbers map to values.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * The number-to-value map of Messages.Entry.Kind.
 */
public final class TypeAdapterHolder implements Internal.EnumLiteMap <
        Messages.Entry.Kind > {
    @Override
    public Messages.Entry.Kind findValueByNumber(int number) {
        return Messages.Entry.Kind.forNumber(number);
    }
}
