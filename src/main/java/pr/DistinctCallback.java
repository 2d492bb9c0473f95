/*
 * Drops a success whose content is the same object as the previous one, and an error clears that
 * memory.
 */
package pr;

public class DistinctCallback<D> implements Callback<D> {
    D lastValue;

    private final Callback<D> delegate;

    public DistinctCallback(Callback<D> callback) {
        this.delegate = callback;
    }

    @Override
    public void onError(int errorCode) {
        lastValue = null;
        delegate.onError(errorCode);
    }

    @Override
    public void onSuccess(D content) {
        // Objects are compared by reference, so an equal but distinct object still passes; a null
        // first result is dropped because lastValue starts null.
        if (content == lastValue)
            return;
        lastValue = content;
        delegate.onSuccess(content);
    }

}
