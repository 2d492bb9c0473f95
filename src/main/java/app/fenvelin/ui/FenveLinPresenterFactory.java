package app.fenvelin.ui;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;

import cmsmodels.CardItem;

import image.preload.PreloadController;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get draws fresh dependencies from the three providers and builds a new presenter.
 */
public final class FenveLinPresenterFactory implements e_2<FenveLinPresenter> {
  private final j_2<ViewCallback> contextProvider;
  private final j_2<ListingTracker> linkHelperProvider;
  private final j_2<PreloadController<CardItem>> listStoreProvider;

  private FenveLinPresenterFactory(j_2<ViewCallback> contextProvider, j_2<ListingTracker> linkHelperProvider, j_2<PreloadController<CardItem>> listStoreProvider) {
    this.contextProvider = contextProvider;
    this.linkHelperProvider = linkHelperProvider;
    this.listStoreProvider = listStoreProvider;
  }

  @Override
  public FenveLinPresenter get() {
    return newInstance(contextProvider.get(), linkHelperProvider.get(), listStoreProvider.get());
  }

  public static FenveLinPresenterFactory of(j_2<ViewCallback> contextProvider, j_2<ListingTracker> linkHelperProvider, j_2<PreloadController<CardItem>> listStoreProvider) {
    return new FenveLinPresenterFactory(contextProvider, linkHelperProvider, listStoreProvider);
  }

  public static FenveLinPresenter newInstance(ViewCallback context, ListingTracker linkHelper,
      PreloadController<CardItem> listStore) {
    return new FenveLinPresenter(context, linkHelper, listStore);
  }
}
