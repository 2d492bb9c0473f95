/*
 * Each get() produces a new ProductReviewsHeaderPresenter.ViewHolder around the presenter resolved
 * from the provider. Whether holders share one presenter depends on what the provider returns.
 * newInstance wraps a given presenter.
 */
package app.reviews2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InnerFactory implements Factory<ProductReviewsHeaderPresenter.ViewHolder> {
    private final Provider<ProductReviewsHeaderPresenter> provider;

    private InnerFactory(Provider<ProductReviewsHeaderPresenter> provider) {
        this.provider = provider;
    }

    @Override
    public ProductReviewsHeaderPresenter.ViewHolder get() {
        return newInstance(provider.get());
    }

    public static InnerFactory create(Provider<ProductReviewsHeaderPresenter> provider) {
        return new InnerFactory(provider);
    }

    public static ProductReviewsHeaderPresenter.ViewHolder newInstance(
            ProductReviewsHeaderPresenter provider) {
        return new ProductReviewsHeaderPresenter.ViewHolder(provider);
    }
}
