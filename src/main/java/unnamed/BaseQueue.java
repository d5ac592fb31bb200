/*
 * Abstract queue combining the JDK queue base with RxJava's message-passing queue contract.
 */
package unnamed;

import java.util.AbstractQueue;

import rx.internal.util.unsafe.MessagePassingQueue;

public abstract class BaseQueue<E> extends AbstractQueue<E> implements MessagePassingQueue<E> {
}
