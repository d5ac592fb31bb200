/*
 * Identifies an event by a parameter class and a tag, with equality and hashing based on both
 * fields, each of which may be null.
 */
package unnamed;

public final class EventKey {
    public Class<?> paramClass;
    /**
     * The constructor always replaces this default, possibly with null.
     */
    public String tag = "default_tag";

    public EventKey(Class<?> cls, String str) {
        this.paramClass = cls;
        this.tag = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (EventKey.class != obj.getClass()) {
            return false;
        }
        EventKey other = (EventKey) obj;
        Class<?> cls = this.paramClass;
        // A null field matches only a null field on the other key.
        if (cls == null) {
            if (other.paramClass != null) {
                return false;
            }
        } else if (!cls.equals(other.paramClass)) {
            return false;
        }
        String str = this.tag;
        if (str == null) {
            if (other.tag != null) {
                return false;
            }
        } else if (!str.equals(other.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        Class<?> cls = this.paramClass;
        // The result is 31 * (31 + class hash) + tag hash, with null counting as 0; when both are
        // null it is 961.
        int hashCode = ((cls == null ? 0 : cls.hashCode()) + 31) * 31;
        String str = this.tag;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "EventType [paramClass=" + (this.paramClass == null ? null : this.paramClass.getName()) + ", tag=" + this.tag + "]";
    }
}
