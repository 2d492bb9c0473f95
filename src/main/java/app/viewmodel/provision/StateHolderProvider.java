/*
 * Dagger factory with no dependencies that returns a fresh NoOpProductReviewsHandler on each
 * get(). instance() hands out one shared factory, held by a nested class that is initialized on
 * first use.
 */
package app.viewmodel.provision;

import dagger.internal.Factory;

public final class StateHolderProvider implements Factory<NoOpProductReviewsHandler> {
    @Override
    public NoOpProductReviewsHandler get() {
        return newStateHolder();
    }

    public static StateHolderProvider instance() {
        return StateHolderProvider.InstanceHolder.INSTANCE;
    }

    public static NoOpProductReviewsHandler newStateHolder() {
        return new NoOpProductReviewsHandler();
    }

    private static final class InstanceHolder {
        static final StateHolderProvider INSTANCE = new StateHolderProvider();
    }
}
