/*
 * Exposes a ProductReviewsFragmentPresenter as the StateListener binding. get resolves the
 * presenter, and provideCmsService passes it through the static ReviewsModule.bindMediator.
 */
package app.review.factory;

import com.evtetra.cms.StateListener;

import app.viewmodel.provision.ProductReviewsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsServiceFactory implements Factory<StateListener> {
  private final Provider<ProductReviewsFragmentPresenter> provider;

  private CmsServiceFactory(Provider<ProductReviewsFragmentPresenter> provider) {
    this.provider = provider;
  }

  @Override public StateListener get() {
    return provideCmsService(provider.get());
  }

  public static CmsServiceFactory create(Provider<ProductReviewsFragmentPresenter> provider) {
    return new CmsServiceFactory(provider);
  }

  public static StateListener provideCmsService(ProductReviewsFragmentPresenter provider) {
    // checkNotNullFromProvides throws if bindMediator returns null, so this binding never yields a
    // null listener.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.bindMediator(provider));
  }
}
