package search.preload;

import app.callbacks.ViewCallback;
import app.converter.BreadcrumbData;
import preloading.PreloadState;
import pr.DataLoader;
import productlist.analytics.SearchAnalytics;
import request.ContentRequest;
import ui.dialogs.DialogPresenter;

/**
 * Provider that creates a new SearchPreloadPresenter on each get call, pulling every dependency
 * from its provider at that moment.
 */
public final class SearchPreloadPresenterFactory implements yq0.e_2<SearchPreloadPresenter> {
  private final yq0.j_2<ViewCallback> eventsProvider;

  private final yq0.j_2<DataLoader<BreadcrumbData, ContentRequest>> useCaseProvider;

  private final yq0.j_2<PreloadState> preloadStateProvider;

  private final yq0.j_2<DialogPresenter> metricsProvider;

  private final yq0.j_2<SearchAnalytics> searchFeaturesProvider;

  private SearchPreloadPresenterFactory(yq0.j_2<ViewCallback> eventsProvider,
      yq0.j_2<DataLoader<BreadcrumbData, ContentRequest>> useCaseProvider,
      yq0.j_2<PreloadState> preloadStateProvider, yq0.j_2<DialogPresenter> metricsProvider,
      yq0.j_2<SearchAnalytics> searchFeaturesProvider) {
    this.eventsProvider = eventsProvider;
    this.useCaseProvider = useCaseProvider;
    this.preloadStateProvider = preloadStateProvider;
    this.metricsProvider = metricsProvider;
    this.searchFeaturesProvider = searchFeaturesProvider;
  }

  @Override
  public SearchPreloadPresenter get() {
    // The argument order must match newInstance: events, use case, preload state, metrics, search
    // features.
    return newInstance(eventsProvider.get(), useCaseProvider.get(), preloadStateProvider.get(), metricsProvider.get(), searchFeaturesProvider.get());
  }

  public static SearchPreloadPresenterFactory create(yq0.j_2<ViewCallback> eventsProvider,
      yq0.j_2<DataLoader<BreadcrumbData, ContentRequest>> useCaseProvider,
      yq0.j_2<PreloadState> preloadStateProvider, yq0.j_2<DialogPresenter> metricsProvider,
      yq0.j_2<SearchAnalytics> searchFeaturesProvider) {
    return new SearchPreloadPresenterFactory(eventsProvider, useCaseProvider, preloadStateProvider, metricsProvider, searchFeaturesProvider);
  }

  /**
   * This is the direct constructor path; create builds the provider-backed factory.
   */
  public static SearchPreloadPresenter newInstance(ViewCallback eventTracker,
      DataLoader<BreadcrumbData, ContentRequest> searchUseCase, PreloadState preloadState,
      DialogPresenter metrics, SearchAnalytics searchNavigator) {
    return new SearchPreloadPresenter(eventTracker, searchUseCase, preloadState, metrics, searchNavigator);
  }
}
