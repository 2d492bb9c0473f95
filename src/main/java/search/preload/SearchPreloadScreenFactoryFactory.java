package search.preload;

/**
 * Provider of screen factories. It passes its providers through, so each get call returns a new
 * SearchPreloadScreenFactory.
 */
public final class SearchPreloadScreenFactoryFactory implements yq0.e_2<SearchPreloadScreenFactory> {
  private final yq0.j_2<SearchPreloadPresenter> presenterProvider;

  private final yq0.j_2<SearchPreloadFragment> viewProvider;

  private SearchPreloadScreenFactoryFactory(yq0.j_2<SearchPreloadPresenter> presenterProvider,
      yq0.j_2<SearchPreloadFragment> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPreloadScreenFactory get() {
    return newInstance(presenterProvider, viewProvider);
  }

  public static SearchPreloadScreenFactoryFactory create(
      yq0.j_2<SearchPreloadPresenter> presenterProvider,
      yq0.j_2<SearchPreloadFragment> viewProvider) {
    return new SearchPreloadScreenFactoryFactory(presenterProvider, viewProvider);
  }

  /**
   * This accepts the lv0 provider type, while the instance fields are yq0 providers; get passes
   * those fields in here.
   */
  public static SearchPreloadScreenFactory newInstance(
      javax.inject.Provider<SearchPreloadPresenter> presenterProvider,
      javax.inject.Provider<SearchPreloadFragment> viewProvider) {
    return new SearchPreloadScreenFactory(presenterProvider, viewProvider);
  }
}
