/*
 * Keeps a progress indicator visible for the length of a delegated load: it is shown before the
 * delegate starts and hidden when a result or error arrives, or on cancel while the load is still
 * pending.
 */
package pr;

import app.progress.ProgressIndicator;
import com.evtetra.common.usecase.UseCaseCall;

public class ProgressLoader<D, P extends LoadingParams> implements DataLoader<D, P> {

    private final DataLoader<D, P> delegate;
    private final ProgressIndicator progress;

    public ProgressLoader(DataLoader delegate, ProgressIndicator progress) {
        this.delegate = delegate;
        this.progress = progress;
    }

    @Override
    public UseCaseCall load(P params, Callback<D> callback) {
        // Shown before delegating, because the delegate may deliver at once and hide it before
        // load returns.
        progress.show();
        // The wrapping callback hides the indicator before forwarding, so the caller's callback
        // runs with it already hidden.
        UseCaseCall delegateCall = delegate.load(params, new ProgressCallback<D>(callback, progress));
        return new ProgressCall(delegateCall, progress);
    }

    static class ProgressCall implements UseCaseCall {

        private final UseCaseCall call;
        private final ProgressIndicator progress;

        ProgressCall(UseCaseCall call, ProgressIndicator progress) {
            this.call = call;
            this.progress = progress;
        }

        @Override
        public void cancel() {
            // Hides only if the call is not yet completed, so cancelling a finished call leaves
            // the indicator alone.
            if (!call.isCompleted())
                progress.hide();
            call.cancel();
        }

        @Override
        public boolean isCompleted() {
            return call.isCompleted();
        }
    }

    static class ProgressCallback<D> implements Callback<D> {
        final Callback<D> callback;
        private final ProgressIndicator progress;

        ProgressCallback(Callback<D> callback, ProgressIndicator progress) {
            this.callback = callback;
            this.progress = progress;
        }

        @Override
        public void onError(int errorCode) {
            progress.hide();
            callback.onError(errorCode);
        }

        @Override
        public void onSuccess(D content) {
            progress.hide();
            callback.onSuccess(content);
        }
    }
}
