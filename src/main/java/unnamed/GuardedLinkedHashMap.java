/*
 * Insertion-ordered map that rejects null keys and values through Checks and can be frozen. put,
 * putAll, remove, clear and putAllChecked each test the mutable flag first, and they throw
 * UnsupportedOperationException once makeImmutable has run. EMPTY is a shared frozen instance, and
 * copy returns a fresh mutable map. equals and hashCode compare byte-array values by content, so
 * two maps holding equal arrays match.
 */
package unnamed;

import com.google.protobuf.Internal;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GuardedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Frozen in the static block below, so any guarded write to it throws.
     */
    public static final GuardedLinkedHashMap EMPTY = new GuardedLinkedHashMap();
    public boolean mutable = true;

    /**
     * Every key and its value are checked before putAll copies anything, so a bad entry leaves
     * this map unchanged.
     */
    public static void checkEntries(Map<?, ?> map) {
        for (Object key : map.keySet()) {
            Checks.checkNotNull(key);
            Checks.checkNotNull(map.get(key));
        }
    }

    static {
        EMPTY.makeImmutable();
    }

    public static <K, V> GuardedLinkedHashMap<K, V> emptyMap() {
        // The same instance is returned for every K and V through a raw conversion, and it must be
        // copied before any write.
        return EMPTY;
    }

    public GuardedLinkedHashMap() {
    }

    public GuardedLinkedHashMap(Map<K, V> m) {
        super(m);
    }

    public void putAllChecked(GuardedLinkedHashMap<K, V> m) {
        checkMutable();
        // An empty source skips putAll, but a frozen map still throws at the mutable check above.
        if (!m.isEmpty()) {
            putAll(m);
        }
    }

    public void makeImmutable() {
        this.mutable = false;
    }

    public final void checkMutable() {
        if (!isMutable()) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean isMutable() {
        return this.mutable;
    }

    public GuardedLinkedHashMap<K, V> copy() {
        // The result is mutable even when this map is frozen; the empty case builds a new map
        // without copying.
        return isEmpty() ? new GuardedLinkedHashMap() : new GuardedLinkedHashMap((Map) this);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the shared immutable empty set instead of a live view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        Checks.checkNotNull(key);
        Checks.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        checkMutable();
        checkEntries(m);
        super.putAll(m);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        // Any Map can be compared, not only this class, so equality follows content rather than
        // type.
        return mapsEqual(this, (Map) o);
    }

    @Override
    public int hashCode() {
        return mapHashCode(this);
    }

    public static boolean deepEquals(Object a, Object b) {
        if ((a instanceof byte[]) && (b instanceof byte[])) {
            // Arrays use identity for equals, so byte arrays are compared element by element
            // instead.
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    public static int deepHashCode(Object value) {
        if (value instanceof byte[]) {
            // Byte arrays hash by content through protobuf's Internal.hashCode, so the hash agrees
            // with deepEquals.
            return Internal.hashCode((byte[]) value);
        }
        if (!(value instanceof Internal.EnumLite)) {
            return value.hashCode();
        }
        // A protobuf enum value as a key or a value makes hashCode throw.
        throw new UnsupportedOperationException();
    }

    public static <K, V> boolean mapsEqual(Map<K, V> a, Map<K, V> b) {
        if (a == b) {
            return true;
        }
        if (a.size() != b.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : a.entrySet()) {
            if (!b.containsKey(entry.getKey())) {
                return false;
            }
            if (!deepEquals(entry.getValue(), b.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public static <K, V> int mapHashCode(Map<K, V> map) {
        int result = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // Summing key XOR value per entry makes the result independent of iteration order; for
            // example, entries hashing (1,2) and (3,3) give 3 + 0 = 3.
            result += deepHashCode(entry.getKey()) ^ deepHashCode(entry.getValue());
        }
        return result;
    }
}
