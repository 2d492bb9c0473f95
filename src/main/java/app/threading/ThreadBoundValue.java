/*
 * Wraps a value that only the thread which constructed it may read.
 */
package app.threading;

class ThreadBoundValue<T> {

    private final T value;
    private final Thread owner;

    ThreadBoundValue(T value) {
        this.value = value;
        this.owner = Thread.currentThread();
    }

    public T getValue() {
        // Any other thread gets IllegalStateException; call isCurrentThread first to avoid it.
        if (!isCurrentThread()) {
            throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        }
        return value;
    }

    public boolean isCurrentThread() {
        return owner == Thread.currentThread();
    }

}
