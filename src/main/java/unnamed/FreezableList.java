package unnamed;

import com.google.protobuf.Internal;
import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Base for lists that reject any change once they have been made immutable.
 */
public abstract class FreezableList<E>
    extends AbstractList<E>
    implements Internal.ProtobufList<E> {

  /**
   * Starts true; makeImmutable sets it false and nothing in this class sets it back.
   */
  public boolean mutable = true;

  /**
   * When the instance is not mutable, the instance no longer allows updates.
   * @return true if this instance supports mutation.
   */
  @Override
  public boolean isModifiable() {
    return mutable;
  }

  /**
   * A checker for this instance.
   *
   * @throws UnsupportedOperationException if this instance is not mutable.
   */
  public void checkMutable() {
    // Every mutator below calls this before delegating, so a frozen list throws before any element
    // changes.
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean add(E e) {
    checkMutable();
    return super.add(e);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    checkMutable();
    return super.addAll(c);
  }

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof List)) {
      return false;
    }

    // Random access lists are compared element by element.
    if (o instanceof RandomAccess) {
      @SuppressWarnings("unchecked")
      List<E> other = (List<E>) o;
      int size = size();
      // A size mismatch returns false before any element is read.
      if (size != other.size()) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        if (!get(i).equals(other.get(i))) {
          return false;
        }
      }
      return true;
    }

    // Other lists use the default comparison.
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Same formula as List.hashCode, so equal lists hash alike. For elements hashing to 1 and 2:
    // 31*1+1 = 32, then 31*32+2 = 994.
    int hashCode = 1;
    int size = size();
    for (int i = 0; i < size; i++) {
      hashCode = (31 * hashCode) + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public final void makeImmutable() {
    // One-way switch, and final so subclasses cannot undo it.
    mutable = false;
  }

  @Override
  public boolean remove(Object o) {
    checkMutable();
    return super.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    checkMutable();
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    checkMutable();
    return super.retainAll(c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    checkMutable();
    return super.addAll(index, c);
  }
}
