/*
 * List of strings that stores each element as a String, a ByteString or a byte array and converts
 * it to String on access. get decodes UTF-8 and writes the String back into the slot when the
 * bytes are valid UTF-8, so later reads skip the decoding. Mutating methods first check mutability
 * through the base class and, except set, bump modCount; the shared default instance is frozen in
 * the static block, and copy hands out a read-only wrapper for a list still open to change.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends FreezableList<String> implements Node, RandomAccess {

    /**
     * Shared empty list, frozen at class load, so checkMutable rejects any change to it.
     */
    public static final LazyStringArrayList DEFAULT_INSTANCE;
    public static final Node EMPTY;
    /**
     * Mixed storage: elements may be String, ByteString or byte[], and get and asString handle all
     * three.
     */
    public final List<Object> list;

    public LazyStringArrayList() {
        this(10);
    }

    @Override
    public void add(int i, String str) {
        checkMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public List<?> getItems() {
        // Exposes the raw stored objects, not converted strings, as a read-only view.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public void add2(ByteString byteString) {
        checkMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public Node copy(){
        // A list still open to change is wrapped read-only; a frozen one is returned as it is.
        if(isModifiable()){
            return new ReadOnlyStringList(this);
        }
        return this;
    }

    @Override
    public boolean addAll(Collection<? extends String> collection) {
        // Appends at the end by delegating to the indexed form.
        return addAll(size(), collection);
    }

    @Override
    public void clear() {
        checkMutable();
        this.list.clear();
        this.modCount++;
    }

    public int size() {
        return this.list.size();
    }

    public LazyStringArrayList(int i) {
        this((ArrayList<Object>) new ArrayList(i));
    }

    @Override
    public LazyStringArrayList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element; size 5 with capacity 3 throws.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.list);
        return new LazyStringArrayList((ArrayList<Object>) arrayList);
    }

    @Override
    public boolean addAll(int i, Collection<? extends String> collection) {
        Collection<? extends Object> collection2;
        checkMutable();
        // When the source is another list of this kind its raw items are copied, so bytes stay
        // undecoded instead of passing through its get.
        if (collection instanceof Node) {
            collection2 = ((Node) collection).getItems();
        } else {
            collection2 = collection;
        }
        boolean addAll = this.list.addAll(i, collection2);
        this.modCount++;
        return addAll;
    }

    @Override
    public String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String str = byteString.toStringUtf8();
            // Invalid UTF-8 is decoded again on each call instead of being cached, so the original
            // bytes stay in place.
            if (byteString.isValidUtf8()) {
                this.list.set(i, str);
            }
            return str;
        }
        // Anything else is taken as a byte array; any other type fails the cast.
        byte[] bArr = (byte[]) obj;
        String str = Internal.toStringUtf8(bArr);
        if (Internal.isValidUtf8(bArr)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public String remove(int i) {
        checkMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public String set(int i, String str) {
        checkMutable();
        // Returns the replaced element converted to String; modCount is left unchanged.
        return asString(this.list.set(i, str));
    }

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList();
        DEFAULT_INSTANCE = lazyStringArrayList;
        lazyStringArrayList.makeImmutable();
        EMPTY = DEFAULT_INSTANCE;
    }

    /**
     * Capacity matches the source size; elements come in through addAll, which keeps them raw.
     */
    public LazyStringArrayList(Node node) {
        this.list = new ArrayList(node.size());
        addAll(node);
    }

    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    /**
     * Converts without caching; used for values already removed or replaced.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj instanceof ByteString ? ((ByteString) obj).toStringUtf8() : Internal.toStringUtf8((byte[]) obj);
    }
}
