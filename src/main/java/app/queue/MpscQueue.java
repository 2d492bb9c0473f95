package app.queue;

import java.util.concurrent.atomic.AtomicReference;

import app.collections.PollableQueue;

/**
 * Unbounded multi-producer, single-consumer linked queue; any thread may offer, but only one
 * thread at a time may poll or clear.
 */
final public class MpscQueue<T> implements PollableQueue<T> {
    private final AtomicReference<Node2<T>> tail = new AtomicReference<Node2<T>>();
    private final AtomicReference<Node2<T>> head = new AtomicReference<Node2<T>>();

    /**
     * Head and tail start at one shared empty stub node, so the queue is empty exactly when head
     * equals tail.
     */
    public MpscQueue() {
        final Node2<T> defaultHead = new Node2<>();
        this.setHead(defaultHead);
        getAndSetTail(defaultHead);
    }

    Node2<T> getAndSetTail(Node2<T> node) {
        // this implementation literally just calls 'tail.getAndSet(Node<T> newNode);'
        return tail.getAndSet(node);
    }

    Node2<T> getHead() {
        return head.get();
    }

    void setHead(Node2<T> head) {
        this.head.lazySet(head);
    }

    Node2<T> getConsumerNode() {
        return head.get();
    }

    Node2<T> getTail() {
        return tail.get();
    }

    static final class Node2<E> extends AtomicReference<Node2<E>> {

        private E value;

        Node2() {
        }

        Node2(E newValue) {
            setValue(newValue);
        }

        public E getValue() {
            return value;
        }

        public void setValue(E newValue) {
            value = newValue;
        }

        public Node2<E> next() {
            return get();
        }

        public void setNext(Node2<E> node) {
            lazySet(node);
        }

        /**
         * Clearing the value lets the node stay on as the new stub without holding the element
         * alive.
         */
        public E takeValue() {
            final E v = getValue();
            setValue(null);
            return v;
        }
    }

    @Override
    public boolean isEmpty() {
        // Can report non-empty while the last producer is still between its tail swap and its
        // link.
        return getConsumerNode() == getTail();
    }

    @Override
    public boolean offer(T value) {
        if (null == value) throw new NullPointerException("Null is not a valid element");

        Node2<T> newNode = new Node2<T>(value);

        // Swapping the tail first claims a slot atomically among producers; the old tail is linked
        // only afterwards, so a consumer can briefly see a tail ahead of a null next link.
        getAndSetTail(newNode).setNext(newNode);

        return true;
    }

    @Override
    public T poll() {
        Node2<T> currentHead = getHead();
        Node2<T> nextNode = currentHead.next();

        if (nextNode != null) {
            // we have to null out the value because we are going to hang on to the node
            final T nextValue = nextNode.takeValue();

            // Fix up the stub/head ref in the queue:
            setHead(nextNode);

            return nextValue;

        } else if (currentHead != getTail()) {
            // spin, we are no longer wait free
            while ((nextNode = currentHead.next()) == null) { }

            // we have to null out the value because we are going to hang on to the node
            final T nextValue = nextNode.takeValue();

            // Fix up the stub/head ref in the queue:
            setHead(nextNode);

            return nextValue;
        }

        // else empty
        return null;
    }

    /**
     * Stops at the first null poll or once head reaches tail.
     */
    @Override
    public void clear() {
        while (this.poll() != null && !isEmpty());
    }
}
