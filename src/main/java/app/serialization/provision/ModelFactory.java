/*
 * Dagger factory that creates a ProductReviewModulePresenter from a WriteReviewUseCase, a
 * ProductDetailNavigator and a FeatureFlag. The use case type is the one CheckoutFactory produces,
 * and the presenter type is what BuilderFactory consumes. create() stores the three Providers, and
 * get() resolves them for newModel.
 */
package app.serialization.provision;

import app.provider.FeatureFlag;

import app.productdetail2.ProductDetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<ProductReviewModulePresenter> {
    private final Provider<WriteReviewUseCase> dataSource;

    private final Provider<ProductDetailNavigator> settings;

    private final Provider<FeatureFlag> checkoutPolicy;

    private ModelFactory(Provider<WriteReviewUseCase> dataSource,
                         Provider<ProductDetailNavigator> settings,
                         Provider<FeatureFlag> checkoutPolicy) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.checkoutPolicy = checkoutPolicy;
    }

    @Override
    public ProductReviewModulePresenter get() {
        // Providers are resolved in field order on every call, so each call returns a new
        // presenter built from whatever values the Providers yield at that moment.
        return newModel(dataSource.get(), settings.get(), checkoutPolicy.get());
    }

    public static ModelFactory create(
            Provider<WriteReviewUseCase> dataSource,
            Provider<ProductDetailNavigator> settings,
            Provider<FeatureFlag> checkoutPolicy) {
        return new ModelFactory(dataSource, settings, checkoutPolicy);
    }

    /**
     * Static path that constructs the presenter directly from resolved values, in the order use
     * case, navigator, flag.
     */
    public static ProductReviewModulePresenter newModel(
            WriteReviewUseCase dataSource, ProductDetailNavigator settings,
            FeatureFlag checkoutPolicy) {
        return new ProductReviewModulePresenter(dataSource, settings, checkoutPolicy);
    }
}
