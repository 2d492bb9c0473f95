/*
 * Dagger factory for SearchPreloadPresenter. It keeps five providers, and get() asks each one for
 * a value and builds a new presenter from them. create wraps a set of providers in a new factory.
 * newInstance builds a presenter straight from resolved dependencies, passing them in the
 * constructor's order. Whether presenters share any dependency depends on how each provider is
 * scoped.
 */
package search.preload;

import app.callbacks.ViewCallback;
import app.converter.BreadcrumbData;
import preloading.PreloadState;
import pr.DataLoader;
import productlist.analytics.SearchAnalytics;
import app.content.ContentRequest;
import ui.dialogs.DialogPresenter;

public final class SearchPreloadPresenterFactory implements dagger.internal.Factory<SearchPreloadPresenter> {
  /**
   * Supplies the ViewCallback that the presenter uses to send navigation events.
   */
  private final dagger.internal.Provider<ViewCallback> eventsProvider;

  private final dagger.internal.Provider<DataLoader<BreadcrumbData, ContentRequest>> useCaseProvider;

  private final dagger.internal.Provider<PreloadState> preloadStateProvider;

  /**
   * Supplies the DialogPresenter that the presenter uses to show error dialogs by code.
   */
  private final dagger.internal.Provider<DialogPresenter> metricsProvider;

  /**
   * Supplies the SearchAnalytics that the presenter stores as searchNavigator and uses to report
   * completed searches.
   */
  private final dagger.internal.Provider<SearchAnalytics> searchFeaturesProvider;

  private SearchPreloadPresenterFactory(dagger.internal.Provider<ViewCallback> eventsProvider,
      dagger.internal.Provider<DataLoader<BreadcrumbData, ContentRequest>> useCaseProvider,
      dagger.internal.Provider<PreloadState> preloadStateProvider, dagger.internal.Provider<DialogPresenter> metricsProvider,
      dagger.internal.Provider<SearchAnalytics> searchFeaturesProvider) {
    this.eventsProvider = eventsProvider;
    this.useCaseProvider = useCaseProvider;
    this.preloadStateProvider = preloadStateProvider;
    this.metricsProvider = metricsProvider;
    this.searchFeaturesProvider = searchFeaturesProvider;
  }

  @Override
  public SearchPreloadPresenter get() {
    // Each get() asks every provider again, so the presenter receives whatever instance each
    // provider returns at that moment.
    return newInstance(eventsProvider.get(), useCaseProvider.get(), preloadStateProvider.get(), metricsProvider.get(), searchFeaturesProvider.get());
  }

  public static SearchPreloadPresenterFactory create(dagger.internal.Provider<ViewCallback> eventsProvider,
      dagger.internal.Provider<DataLoader<BreadcrumbData, ContentRequest>> useCaseProvider,
      dagger.internal.Provider<PreloadState> preloadStateProvider, dagger.internal.Provider<DialogPresenter> metricsProvider,
      dagger.internal.Provider<SearchAnalytics> searchFeaturesProvider) {
    return new SearchPreloadPresenterFactory(eventsProvider, useCaseProvider, preloadStateProvider, metricsProvider, searchFeaturesProvider);
  }

  public static SearchPreloadPresenter newInstance(ViewCallback eventTracker,
      DataLoader<BreadcrumbData, ContentRequest> searchUseCase, PreloadState preloadState,
      DialogPresenter metrics, SearchAnalytics searchNavigator) {
    return new SearchPreloadPresenter(eventTracker, searchUseCase, preloadState, metrics, searchNavigator);
  }
}
