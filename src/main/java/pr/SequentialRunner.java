/*
 * Coordinates a batch of deferred fetches through two one-element arrays, a success counter and an
 * error flag. Every inner callback shares them, and the arrays let the anonymous classes change
 * them.
 */
package pr;

import com.evtetra.common.usecase.UseCaseCall;

public class SequentialRunner {

    private void errorAll(int errorCode, DeferredCallback... deferredCallbacks) {
        for (DeferredCallback deferred : deferredCallbacks) {
            deferred.onError(errorCode);
            deferred.replay();
        }
    }

    private void successAll(DeferredCallback... deferredCallbacks) {
        for (DeferredCallback deferred : deferredCallbacks)
            deferred.replay();
    }

    // Replays all results once every fetch has succeeded; the first error is passed to every callback.
    public UseCaseCall loadAll(final DeferredCallback... callbacks) {
        final int[] counter = {0};
        final boolean[] hasError = {false};
        CompositeCall composite = new CompositeCall(callbacks.length);
        for (final DeferredCallback deferred : callbacks) {
            final DeferredCallback[] all = callbacks;
            // Stops starting further fetches once an earlier fetch has already failed during this
            // loop.
            if (hasError[0])
                break;

            composite.add(deferred.fetch(new Callback() {
                @Override
                public void onError(int errorCode) {
                    if (hasError[0])
                        return;
                    hasError[0] = true;
                    deferred.onError(errorCode);
                    // Marks every deferred callback, including ones that had succeeded, as failed
                    // and replays it, so all get the same code.
                    errorAll(errorCode, all);
                }

                @Override
                public void onSuccess(Object content) {
                    counter[0]++;
                    deferred.onSuccess(content);
                    // With three callbacks, the third success brings the counter to 3 and triggers
                    // replay of all three.
                    if (counter[0] == all.length)
                        successAll(all);
                }
            }));
        }
        return composite;
    }


}
