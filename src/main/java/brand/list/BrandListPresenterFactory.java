/*
 * Dagger factory for BrandListPresenter, placed in the presenter's package where its
 * package-private constructor can be reached. create keeps the three providers; get resolves
 * repository, navigation state and tracker in that order and passes them to newInstance. Each call
 * therefore yields a new presenter, and presenters share a dependency only when a provider returns
 * the same object twice.
 */
package brand.list;

import app.listing.tracking.SearchEventListener;

import com.evtetra.common.model.bo.productlist.NavigationState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandListPresenterFactory implements Factory<BrandListPresenter> {
  private final Provider<BrandListRepository> repositoryProvider;

  private final Provider<NavigationState> navigationStateProvider;

  private final Provider<SearchEventListener> trackerProvider;

  private BrandListPresenterFactory(Provider<BrandListRepository> repositoryProvider,
      Provider<NavigationState> navigationStateProvider,
      Provider<SearchEventListener> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.trackerProvider = trackerProvider;
  }

  public static BrandListPresenterFactory create(
      Provider<BrandListRepository> repositoryProvider,
      Provider<NavigationState> navigationStateProvider,
      Provider<SearchEventListener> trackerProvider) {
    return new BrandListPresenterFactory(repositoryProvider, navigationStateProvider, trackerProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the providers.
   */
  public static BrandListPresenter newInstance(BrandListRepository repository,
      NavigationState navigationState, SearchEventListener tracker) {
    return new BrandListPresenter(repository, navigationState, tracker);
  }

  @Override
  public BrandListPresenter get() {
    return newInstance(repositoryProvider.get(), navigationStateProvider.get(), trackerProvider.get());
  }
}
