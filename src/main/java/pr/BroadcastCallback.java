/*
 * Sends one result or error on to every callback in a collection, in the collection's iteration
 * order.
 */
package pr;

import java.util.Collection;

public class BroadcastCallback<D> implements Callback<D> {

    /**
     * The constructor keeps this reference and makes no copy, so callbacks added to the collection
     * later also get later results.
     */
    private final Collection<? extends Callback<D>> callbacks;

    public BroadcastCallback(Collection<? extends Callback<D>> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onError(int errorCode) {
        for (Callback<D> callback : callbacks)
            callback.onError(errorCode);
    }

    @Override
    public void onSuccess(D result) {
        for (Callback<D> callback : callbacks) {
            callback.onSuccess(result);
        }
    }
}
