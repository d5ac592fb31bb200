package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Read-only copies of sets. */
public final class ImmutableSets {

    /** A read-only copy that keeps the iteration order of the given elements. */
    public static <E> Set<E> copyOf(Collection<? extends E> elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<E>(elements));
    }
}
