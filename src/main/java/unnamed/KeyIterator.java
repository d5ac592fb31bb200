/*
 * Walks the list that the owning read-only list references, passing hasNext and next straight to
 * that list's iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over the strings of a {@link ReadOnlyStringList}.
 */
public class KeyIterator implements Iterator<String> {
    public Iterator<String> it;

    public KeyIterator(ReadOnlyStringList owner) {
        this.owner = owner;
        this.it = ReadOnlyStringList.getReferencedList(this.owner).iterator();
    }

    public final ReadOnlyStringList owner;

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public void remove() {
        // Removal is refused so the owner's list stays read-only.
        throw new UnsupportedOperationException();
    }

    @Override
    public String next() {
        return it.next();
    }
}
