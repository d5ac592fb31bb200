/*
 * Ring buffer over a fixed Object array, indexed by head (the first element) and tail (the next
 * free slot), both wrapped modulo capacity. Elements can be added or removed at either end. The
 * add methods return false when the buffer is full instead of growing it, and the remove methods
 * return null when it is empty. toArray copies elements in order from head to tail and, when asked
 * to drain, moves head up to tail.
 */
package unnamed;

import java.util.Arrays;

/*
 * CircularBuffer
 * Fixed-capacity circular buffer; one slot stays free so that full and empty can be told apart.
 */
public class CircularBuffer<T> {

    /**
     * head == tail means empty, so a buffer built with capacity 5 holds at most 4 elements.
     */
    public int head, tail, capacity;
    public Object[] elements;

    public CircularBuffer(int capacity) {
        this.capacity = capacity;
        elements = new Object[this.capacity];
    }

    public void clear() {
        Arrays.fill(elements, null);
        head = tail = 0;
    }

    public final Boolean isEmpty() {
        return head == tail;
    }

    public int size() {
        // Example: with capacity 5, head 3 and tail 1, this gives 1 + (5 - 3) = 3 elements, at
        // indexes 3, 4 and 0.
        return (head <= tail) ? (tail - head) : (tail + (capacity - head));
    }

    public final Boolean isFull() {
        return ((tail + 1) % capacity) == head;
    }

    public T removeFirst() {
        if (isEmpty()) {
            return null;
        }
        T removedElement = (T) elements[head];
        elements[head] = null;
        // The slot is cleared before head moves, so the buffer drops its reference to the removed
        // object; the index wraps to 0 after capacity - 1.
        head = ++head % capacity;
        return removedElement;
    }

    public T removeLast() {
        if (isEmpty()) {
            return null;
        }
        // Adding capacity before the modulo keeps the index non-negative; with capacity 5, tail
        // moves from 0 to 4.
        tail = (tail + capacity - 1) % capacity;
        return (T) elements[tail];
    }

    public boolean addFirst(T element) {
        if (isFull()) {
            return false;
        }
        // The same wrap as in removeLast: with capacity 5, head moves from 0 to 4, and the element
        // is stored before the current first one.
        head = (head + capacity - 1) % capacity;
        elements[head] = element;
        return true;
    }

    public Boolean addLast(T element) {
        if (isFull()) {
            return false;
        }
        elements[tail] = element;
        tail = ++tail % capacity;
        return true;
    }

    public Object[] toArray(boolean drain) {
        if (isEmpty()) {
            return new Object[0];
        }

        int copyTail = tail;
        int copyHead = head;
        Object[] result = new Object[(copyHead < copyTail) ? (copyTail - copyHead) :
                (capacity - copyHead + copyTail)];

        if (copyHead < copyTail) {
            for (int i = copyHead; i < copyTail; i++) {
                result[i - copyHead] = elements[i];
            }
        } else {
            for (int i = copyHead; i < capacity; i++) {
                result[i - copyHead] = elements[i];
            }
            for (int i = 0; i < copyTail; i++) {
                result[capacity - copyHead + i] = elements[i];
            }
        }

        // Draining only moves head to the snapshot's tail; the array slots keep their references.
        if (drain) {
            head = copyTail;
        }

        return result;
    }
}
