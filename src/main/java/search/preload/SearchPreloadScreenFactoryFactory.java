/*
 * Dagger factory for SearchPreloadScreenFactory. It passes the presenter and view providers on
 * without calling them, so each later bind call asks them for a new pair. create wraps the
 * providers in a new factory, and newInstance builds the screen factory directly.
 */
package search.preload;

public final class SearchPreloadScreenFactoryFactory implements dagger.internal.Factory<SearchPreloadScreenFactory> {
  private final dagger.internal.Provider<SearchPreloadPresenter> presenterProvider;

  private final dagger.internal.Provider<SearchPreloadFragment> viewProvider;

  private SearchPreloadScreenFactoryFactory(dagger.internal.Provider<SearchPreloadPresenter> presenterProvider,
      dagger.internal.Provider<SearchPreloadFragment> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPreloadScreenFactory get() {
    return newInstance(presenterProvider, viewProvider);
  }

  public static SearchPreloadScreenFactoryFactory create(
      dagger.internal.Provider<SearchPreloadPresenter> presenterProvider,
      dagger.internal.Provider<SearchPreloadFragment> viewProvider) {
    return new SearchPreloadScreenFactoryFactory(presenterProvider, viewProvider);
  }

  public static SearchPreloadScreenFactory newInstance(
      javax.inject.Provider<SearchPreloadPresenter> presenterProvider,
      javax.inject.Provider<SearchPreloadFragment> viewProvider) {
    return new SearchPreloadScreenFactory(presenterProvider, viewProvider);
  }
}
