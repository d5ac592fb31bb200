/*
 * Presents another Node as an unmodifiable String list. get, getItem, getItems and size read
 * straight from the wrapped source. add2 throws UnsupportedOperationException, as do the
 * AbstractList mutators that are not overridden. Iteration is done by KeyIterator and
 * ReadOnlyStringListIterator built over this wrapper.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList<String> implements Node, RandomAccess {

    public final Node source;

    public ReadOnlyStringList(Node delegate) {
        source = delegate;
    }

    /**
     * @return The list wrapped by the given list.
     */
    public static Node getReferencedList(ReadOnlyStringList list) {
        return list.source;
    }

    @Override
    public String get(int index) {
        return source.get(index);
    }

    @Override
    public Object getItem(int index) {
        return source.getItem(index);
    }

    @Override
    public List<?> getItems() {
        return source.getItems();
    }

    @Override
    public void add2(ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<String> iterator() {
        return new KeyIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ReadOnlyStringListIterator(this, index);
    }

    @Override
    public int size() {
        return source.size();
    }

    /**
     * Returns the wrapper itself, not a new list, so later changes to the source stay visible
     * through the "copy".
     */
    @Override
    public Node copy() {
        return this;
    }
}
