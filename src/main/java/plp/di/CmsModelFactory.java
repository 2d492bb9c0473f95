/*
 * Exposes the ProductListPresenter as a com.evtetra.cms.StateListener. get() fetches the presenter
 * from its provider and passes it to PlpSource.asStateListener.
 */
package plp.di;

import app.plp2.ProductListPresenter;

public final class CmsModelFactory implements dagger.internal.Factory<com.evtetra.cms.StateListener> {
  private final dagger.internal.Provider<ProductListPresenter> provider;

  private CmsModelFactory(final dagger.internal.Provider<ProductListPresenter> provider) {
    this.provider = provider;
  }

  public static CmsModelFactory create(final dagger.internal.Provider<ProductListPresenter> provider) {
    return new CmsModelFactory(provider);
  }

  public static com.evtetra.cms.StateListener provideCmsModel(final ProductListPresenter presenter) {
    // The result of asStateListener must be non-null; otherwise checkNotNull throws
    // NullPointerException before any listener is returned.
    return dagger.internal.Preconditions.checkNotNull(PlpSource.asStateListener(presenter));
  }

  @Override
  public com.evtetra.cms.StateListener get() {
    return provideCmsModel(provider.get());
  }
}
