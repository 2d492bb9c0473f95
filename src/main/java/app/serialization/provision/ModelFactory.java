package app.serialization.provision;

import app.provider.FeatureFlag;

import app.productdetail2.ProductDetailNavigator;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new presenter per get() from three providers, each resolved at call time.
 */
public final class ModelFactory implements e_2<ProductReviewModulePresenter> {
    private final j_2<WriteReviewUseCase> dataSource;

    private final j_2<ProductDetailNavigator> settings;

    private final j_2<FeatureFlag> checkoutPolicy;

    private ModelFactory(j_2<WriteReviewUseCase> dataSource,
                         j_2<ProductDetailNavigator> settings,
                         j_2<FeatureFlag> checkoutPolicy) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.checkoutPolicy = checkoutPolicy;
    }

    @Override
    public ProductReviewModulePresenter get() {
        // Arguments are resolved in constructor order: use case, navigator, then feature flag.
        return newModel(dataSource.get(), settings.get(), checkoutPolicy.get());
    }

    public static ModelFactory create(
            j_2<WriteReviewUseCase> dataSource,
            j_2<ProductDetailNavigator> settings,
            j_2<FeatureFlag> checkoutPolicy) {
        return new ModelFactory(dataSource, settings, checkoutPolicy);
    }

    public static ProductReviewModulePresenter newModel(
            WriteReviewUseCase dataSource, ProductDetailNavigator settings,
            FeatureFlag checkoutPolicy) {
        return new ProductReviewModulePresenter(dataSource, settings, checkoutPolicy);
    }
}
