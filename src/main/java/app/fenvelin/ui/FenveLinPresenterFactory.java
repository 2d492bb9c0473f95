/*
 * Dagger-style factory for FenveLinPresenter. of wraps three providers, and each get pulls a view
 * callback, a listing tracker and a preload controller from them to build a new presenter. Whether
 * those collaborators are shared between presenters depends on how the providers are scoped.
 */
package app.fenvelin.ui;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;

import cmsmodels.CardItem;

import image.preload.PreloadController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FenveLinPresenterFactory implements Factory<FenveLinPresenter> {
  private final Provider<ViewCallback> contextProvider;
  private final Provider<ListingTracker> linkHelperProvider;
  private final Provider<PreloadController<CardItem>> listStoreProvider;

  private FenveLinPresenterFactory(Provider<ViewCallback> contextProvider, Provider<ListingTracker> linkHelperProvider, Provider<PreloadController<CardItem>> listStoreProvider) {
    this.contextProvider = contextProvider;
    this.linkHelperProvider = linkHelperProvider;
    this.listStoreProvider = listStoreProvider;
  }

  @Override
  public FenveLinPresenter get() {
    // The providers are read on every get and never cached here.
    return newInstance(contextProvider.get(), linkHelperProvider.get(), listStoreProvider.get());
  }

  public static FenveLinPresenterFactory of(Provider<ViewCallback> contextProvider, Provider<ListingTracker> linkHelperProvider, Provider<PreloadController<CardItem>> listStoreProvider) {
    return new FenveLinPresenterFactory(contextProvider, linkHelperProvider, listStoreProvider);
  }

  /**
   * Static path for callers that already hold the dependencies, skipping the providers.
   */
  public static FenveLinPresenter newInstance(ViewCallback context, ListingTracker linkHelper,
      PreloadController<CardItem> listStore) {
    return new FenveLinPresenter(context, linkHelper, listStore);
  }
}
