package app.serialization.provision;

import yq0.e_2;
import yq0.j_2;

/**
 * Wraps a presenter in its nested factory; a presenter is pulled from the source on every get().
 */
public final class BuilderFactory implements e_2<ProductReviewModulePresenter.ProductReviewModulePresenterFactory> {
    private final j_2<ProductReviewModulePresenter> source;

    private BuilderFactory(j_2<ProductReviewModulePresenter> source) {
        this.source = source;
    }

    @Override
    public ProductReviewModulePresenter.ProductReviewModulePresenterFactory get() {
        // Each call resolves the source again, so successive factories may wrap different
        // presenters.
        return newBuilder(source.get());
    }

    public static BuilderFactory create(
            j_2<ProductReviewModulePresenter> source) {
        return new BuilderFactory(source);
    }

    public static ProductReviewModulePresenter.ProductReviewModulePresenterFactory newBuilder(
            ProductReviewModulePresenter source) {
        return new ProductReviewModulePresenter.ProductReviewModulePresenterFactory(source);
    }
}
