/*
 * Binds ProductReviewItemsFactoryImpl as the ProductReviewItemsFactory interface. get resolves the
 * implementation, and provideService passes it through the static ReviewsModule.bindDataSource.
 */
package app.review.factory;

import app.factory3.ProductReviewItemsFactory;
import app.factory3.ProductReviewItemsFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReviewServiceFactory implements Factory<ProductReviewItemsFactory> {
  private final Provider<ProductReviewItemsFactoryImpl> provider;

  private ReviewServiceFactory(Provider<ProductReviewItemsFactoryImpl> provider) {
    this.provider = provider;
  }

  @Override public ProductReviewItemsFactory get() {
    return provideService(provider.get());
  }

  public static ReviewServiceFactory create(Provider<ProductReviewItemsFactoryImpl> provider) {
    return new ReviewServiceFactory(provider);
  }

  public static ProductReviewItemsFactory provideService(ProductReviewItemsFactoryImpl provider) {
    // A null from bindDataSource makes checkNotNullFromProvides throw, so callers never receive a
    // null factory from this path.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.bindDataSource(provider));
  }
}
