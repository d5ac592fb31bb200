/*
 * Pairs a display name with a key; equality compares only the key, so differing names with equal
 * keys match.
 */
package unnamed;

public class NamedKey {
    public String name;
    public String key;

    public NamedKey(String name,String key){
        this.name=name;
        this.key=key;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof NamedKey){
            NamedKey key1= (NamedKey)o;
            return this.key.equals(key1.key);
        }
        return false;
    }
}
