/*
 * Starts every deferred fetch at once and groups the returned calls into one composite call, so
 * the caller can cancel or poll them together.
 */
package pr;

import com.evtetra.common.usecase.UseCaseCall;

public class BatchLoader {

    // Starts every fetch; each deferred callback replays its own result as soon as it arrives.
    public UseCaseCall runAll(final DeferredCallback... callbacks) {
        CompositeCall compositeCall = new CompositeCall(callbacks.length);
        for (final DeferredCallback deferred : callbacks) {
            // Each fetch gets its own inner callback that stores the outcome and replays it at
            // once, so results reach callers in arrival order.
            compositeCall.add(deferred.fetch(new Callback() {
                @Override
                public void onError(int errorCode) {
                    deferred.onError(errorCode);
                    deferred.replay();
                }

                @Override
                public void onSuccess(Object content) {
                    deferred.onSuccess(content);
                    deferred.replay();
                }
            }));
        }
        return compositeCall;

    }


}
