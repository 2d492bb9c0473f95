/*
 * Keeps two maps keyed by params: the running delegate call and the callbacks waiting on it. load
 * adds the callback and starts the delegate only if no call is recorded. A delegate result clears
 * both entries and is sent to every waiting callback. Each returned CancelableCall sends cancel
 * back to unsubscribe, which cancels the shared call once no receiver remains.
 */
package pr;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import logging.Logger2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Runs one delegate load per params and delivers its result to every callback that joined it.
public class SharedLoader<D, P extends LoadingParams> implements DataLoader<D, P>, CancelableCall.Unsubscriber<P, D> {

    private final DataLoader<D, P> delegate;

    private final Map<P, UseCaseCall> inFlight = new HashMap<>(5);
    /**
     * Receivers live in a HashSet, so a callback object joins at most once per params and delivery
     * order is unspecified.
     */
    private final Map<P, Set<Callback<D>>> receivers = new HashMap<>();

    public SharedLoader(DataLoader<D, P> delegate) {
        this.delegate = delegate;
    }

    private void deliverError(P params, int errorCode) {

        // Clearing the in-flight entry first lets a load made from inside a callback start a fresh
        // delegate call.
        inFlight.remove(params);

        // The returned set is null if every receiver has already unsubscribed, and nothing is
        // delivered then.
        Set<Callback<D>> callbacks = receivers.remove(params);
        if (!ReferenceCheckerHelper.isNonEmptyCollection(callbacks))
            return;

        Logger2.debug("deliverError: receivers: %s", callbacks.size());

        for (Callback<D> callback : callbacks)
            callback.onError(errorCode);
    }

    private void deliverSuccess(P params, D content) {
        inFlight.remove(params);

        // Removing the set before iterating means callbacks that load again during delivery go
        // into a new set, not this one.
        Set<Callback<D>> callbacks = receivers.remove(params);

        if (ReferenceCheckerHelper.isNonEmptyCollection(callbacks)) {
            Logger2.debug("deliverSuccess: params %s", params);
            Logger2.debug("deliverSuccess: receivers %s", callbacks);
            Logger2.debug("deliverSuccess: receivers: size = %s", callbacks.size());
            for (Callback<D> callback : callbacks)
                callback.onSuccess(content);
        }
    }

    @Override public void unsubscribe(P params, Callback<D> callback) {
        Set<Callback<D>> callbacks = receivers.get(params);
        if (callbacks == null)
            return;
        callbacks.remove(callback);
        // When the last receiver leaves, both entries are removed and the shared delegate call is
        // cancelled.
        if (callbacks.isEmpty()) {
            receivers.remove(params);
            UseCaseCall call = inFlight.remove(params);
            call.cancel();
        }
    }

    @Override
    public UseCaseCall load(final P params, Callback<D> callback) {
        Logger2.debug("load: params = %s", params);

        Set<Callback<D>> notifyOnResult = receivers.get(params);
        if (notifyOnResult == null) {
            notifyOnResult = new HashSet<>(1);
            receivers.put(params, notifyOnResult);
        }

        notifyOnResult.add(callback);

        UseCaseCall transaction = inFlight.get(params);
        if (transaction == null) {
            Logger2.debug("load: initiate new data layer transaction");
            transaction = delegate.load(params, new Callback<D>() {
                @Override
                public void onError(int errorCode) {
                    Logger2.debug("load: params = " + params + " DONE. Error! errorCode = " + errorCode);
                    deliverError(params, errorCode);
                }

                @Override
                public void onSuccess(D content) {
                    Logger2.debug("load: params = " + params + " DONE. Success!");
                    deliverSuccess(params, content);
                }
            });
            // A delegate that already delivered synchronously has cleared the maps and reports
            // completed, so it is not recorded, and later loads start a new call instead of
            // joining a finished one.
            if (!transaction.isCompleted())
                inFlight.put(params, transaction);
        } else {
            Logger2.debug("load: already in progress. Joining...");
        }

        // The handle reports the shared call's completion but cancels only this callback's
        // subscription.
        return new CancelableCall<>(transaction, params, callback, this);
    }
}
