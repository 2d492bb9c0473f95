/*
 * Dagger factory that wraps a ReviewHighlightsHeaderPresenter in a
 * ReviewHighlightsHeaderPresenter.Factory. The presenter comes from the held provider and is the
 * same type that CheckoutCoordinatorProvider produces.
 */
package app.di.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStepProvider
        implements Factory<ReviewHighlightsHeaderPresenter.Factory> {

    private final Provider<ReviewHighlightsHeaderPresenter> provider;

    private CheckoutStepProvider(Provider<ReviewHighlightsHeaderPresenter> provider) {
        this.provider = provider;
    }

    public static CheckoutStepProvider create(Provider<ReviewHighlightsHeaderPresenter> provider) {
        return new CheckoutStepProvider(provider);
    }

    public static ReviewHighlightsHeaderPresenter.Factory provide(ReviewHighlightsHeaderPresenter presenter) {
        return new ReviewHighlightsHeaderPresenter.Factory(presenter);
    }

    @Override
    public ReviewHighlightsHeaderPresenter.Factory get() {
        // Each call resolves the presenter first and then wraps it in a new Factory.
        return provide(provider.get());
    }
}
