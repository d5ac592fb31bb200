/*
 * A list over a backing List that can be frozen. Each write calls checkMutable first and then
 * increments modCount, while reads go straight to the backing list. EMPTY is frozen once in the
 * static block and shared by emptyList for any element type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableList<E> extends FreezableList<E> {
    public static final ImmutableList<Object> EMPTY = new ImmutableList<>();
    public final List<E> elements;

    static {
        EMPTY.makeImmutable();
    }

    public ImmutableList() {
        this(new ArrayList(10));
    }

    public static <E> ImmutableList<E> emptyList() {
        // The unchecked cast cannot let a wrongly typed element in, because the frozen list
        // rejects every write.
        return (ImmutableList<E>) EMPTY;
    }

    public ImmutableList(List<E> list) {
        this.elements = list;
    }

    @Override
    public void add(int i, E e) {
        checkMutable();
        this.elements.add(i, e);
        this.modCount += 1;
    }

    @Override
    public E get(int i) {
        return this.elements.get(i);
    }

    @Override
    public E remove(int i) {
        checkMutable();
        E remove = this.elements.remove(i);
        this.modCount += 1;
        return remove;
    }

    @Override
    public E set(int i, E e) {
        checkMutable();
        E e2 = this.elements.set(i, e);
        this.modCount += 1;
        return e2;
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public ImmutableList<E> mutableCopyWithCapacity(int i) {
        // The copy must fit all current elements. With size 3, a capacity of 2 throws
        // IllegalArgumentException, while 3 or 10 returns a new list that has not been frozen.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.elements);
            return new ImmutableList<>(arrayList);
        }
        throw new IllegalArgumentException();
    }
}
