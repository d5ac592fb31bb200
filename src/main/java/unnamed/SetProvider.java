/*
 * Provider that, on each get, returns ImmutableSets.copyOf of the set it was given.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements Provider {
    public final Set values;

    public SetProvider(Set values) {
        this.values = values;
    }

    public static Provider create(Set values) {
        return new SetProvider(values);
    }

    @Override
    public Object get() {
        return ImmutableSets.copyOf(this.values);
    }
}
