/*
 * Wraps a running call so that cancelling detaches one callback from its params through the
 * unsubscriber instead of calling cancel on the wrapped call.
 */
package pr;

import com.evtetra.common.usecase.UseCaseCall;

public class CancelableCall<P extends LoadingParams, D> implements UseCaseCall {

    private final UseCaseCall call;
    private final P params;
    private final Callback<D> callback;
    private final Unsubscriber unsubscriber;

    public CancelableCall(UseCaseCall call, P params, Callback<D> callback, Unsubscriber unsubscriber) {
        this.call = call;
        this.params = params;
        this.callback = callback;
        this.unsubscriber = unsubscriber;
    }

    /**
     * The wrapped call itself is not touched here; whether the load stops depends on the
     * unsubscriber.
     */
    @Override
    public void cancel() {
        unsubscriber.unsubscribe(params, callback);
    }

    @Override
    public boolean isCompleted() {
        // Completion is read from the wrapped call.
        return call.isCompleted();
    }

    public interface Unsubscriber<P extends LoadingParams, D> {
        void unsubscribe(P params, Callback<D> callback);
    }
}
