/*
 * Wraps a NoReviewsView in a new NoReviewsView.NoReviewsViewHolder. get takes the view from the
 * held provider on each call and hands it to createBuilder, which callers that already have a view
 * can use directly.
 */
package app.module.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleBuilderFactory implements Factory<NoReviewsView.NoReviewsViewHolder> {
    private final Provider<NoReviewsView> provider;

    private ModuleBuilderFactory(Provider<NoReviewsView> provider) {
        this.provider = provider;
    }

    public static ModuleBuilderFactory create(Provider<NoReviewsView> provider) {
        return new ModuleBuilderFactory(provider);
    }

    public static NoReviewsView.NoReviewsViewHolder createBuilder(NoReviewsView noReviewsView) {
        return new NoReviewsView.NoReviewsViewHolder(noReviewsView);
    }

    @Override
    public NoReviewsView.NoReviewsViewHolder get() {
        // A new holder is built per call; whether the view is shared depends on the provider.
        return createBuilder(provider.get());
    }
}
