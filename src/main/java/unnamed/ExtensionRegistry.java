/*
 * Looks up registry entries by a property key plus an index. EMPTY is one shared registry whose
 * four maps are immutable empty maps, so every lookup on it returns null. The no-argument
 * constructor gives four mutable hash maps, though only keyedEntries is read here.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry extends ResourceBase {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public final Map<String, RegistryEntry> namedEntries;
    public final Map<String, RegistryEntry> namedAliases;
    public final Map<RegistryKey, RegistryEntry> keyedEntries;
    public final Map<RegistryKey, RegistryEntry> keyedAliases;

    public ExtensionRegistry() {
        this.namedEntries = new HashMap<>();
        this.namedAliases = new HashMap<>();
        this.keyedEntries = new HashMap<>();
        this.keyedAliases = new HashMap<>();
    }

    /**
     * Hands out the shared EMPTY registry, never a new mutable one.
     */
    public static ExtensionRegistry getInstance() {
        return EMPTY;
    }

    /**
     * Wraps type and index in one RegistryKey so the pair acts as a single map key. Returns null
     * when nothing was stored for that pair.
     */
    public RegistryEntry findEntry(Schema.PropertyKey type, int index) {
        return keyedEntries.get(new RegistryKey(type, index));
    }

    public ExtensionRegistry(boolean check) {
        super(ResourceBase.EMPTY_BASE);
        this.namedEntries = Collections.emptyMap();
        this.namedAliases = Collections.emptyMap();
        this.keyedEntries = Collections.emptyMap();
        this.keyedAliases = Collections.emptyMap();
    }

    private static final class RegistryKey {
        public final Schema.PropertyKey type;
        public final int index;

        public RegistryKey(Schema.PropertyKey type, int index) {
            this.type = type;
            this.index = index;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof RegistryKey)) {
                return false;
            }
            RegistryKey other = (RegistryKey) obj;
            // Types are compared by identity, not equals, so the very same PropertyKey instance
            // must be used to store and to look up.
            return this.type == other.type && this.index == other.index;
        }

        @Override
        public int hashCode() {
            // For example, a type hash of 2 and index 3 give 2 * 65535 + 3 = 131073.
            return this.type.hashCode() * 65535 + this.index;
        }
    }

    public static final class RegistryEntry {
        public Schema.PropertyValue descriptor;
        public Descriptor definition;
    }
}
