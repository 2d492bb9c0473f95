/*
 * Dagger factory for ReviewHighlightsHeaderPresenter, which has no dependencies. One shared
 * factory instance serves all callers, while each get() builds a new presenter.
 */
package app.di.core;

import dagger.internal.Factory;

public final class CheckoutCoordinatorProvider implements Factory<ReviewHighlightsHeaderPresenter> {

    @Override
    public ReviewHighlightsHeaderPresenter get() {
        return newInstance();
    }

    public static CheckoutCoordinatorProvider create() {
        return CoordinatorHolder.INSTANCE;
    }

    public static ReviewHighlightsHeaderPresenter newInstance() {
        return new ReviewHighlightsHeaderPresenter();
    }

    /**
     * The holder class creates the single instance only when create() first touches it, relying on
     * class initialization for thread safety.
     */
    private static final class CoordinatorHolder {

        static final CheckoutCoordinatorProvider INSTANCE = new CheckoutCoordinatorProvider();
    }
}
