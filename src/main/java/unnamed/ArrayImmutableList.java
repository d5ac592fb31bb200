/*
 * Immutable list over the first length slots of a backing array. It exposes that array and its
 * bounds [0, length) directly, so callers can read or copy elements without an extra wrapper.
 */
package unnamed;

public final class ArrayImmutableList<E> extends BaseImmutableList<E> {
    /**
     * Shared empty instance with a zero-length array and length 0, so any get call fails its index
     * check.
     */
    public static final BaseImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final E get(int index) {
        // Rejects any index outside [0, length), so slots past length in a larger backing array
        // are never read.
        IndexChecks.checkElementIndex(index, this.length);
        return (E) this.elements[index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
        // Copies exactly length elements and returns the next free destination slot; for example,
        // offset 3 with length 4 returns 7.
        System.arraycopy(this.elements, 0, destination, offset, this.length);
        return offset + this.length;
    }
}
