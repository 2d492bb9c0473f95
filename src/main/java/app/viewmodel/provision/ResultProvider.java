/*
 * Dagger factory with no dependencies that returns a new NoOpReviewErrorHandler on every get().
 * The factory itself is one shared instance, created lazily by a nested holder class.
 */
package app.viewmodel.provision;

import dagger.internal.Factory;

public final class ResultProvider implements Factory<NoOpReviewErrorHandler> {
    @Override
    public NoOpReviewErrorHandler get() {
        return newResultValue();
    }

    public static ResultProvider instance() {
        return ResultProvider.InstanceHolder.INSTANCE;
    }

    public static NoOpReviewErrorHandler newResultValue() {
        return new NoOpReviewErrorHandler();
    }

    private static final class InstanceHolder {
        static final ResultProvider INSTANCE = new ResultProvider();
    }
}
