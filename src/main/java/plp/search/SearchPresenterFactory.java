/*
 * Dagger factory for SearchPresenter. create keeps six providers. Each get call asks each one once
 * and passes the values in constructor order to newInstance, so every call returns a separate
 * presenter with its own pending actions and stored results.
 */
package plp.search;

import abtest.ExperimentConfig;

import app.listing.tracking.ListingTracker;
import app.listing.tracking.SearchEventListener;

import org.greenrobot.eventbus.EventBus;

import productlist.analytics.ProductListAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchEventListener> analyticsProvider;

  private final Provider<ListingTracker> resultsRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Gives the initial searchTerm. The presenter can later replace it with a term parsed from the
   * raw navigation state.
   */
  private final Provider<String> searchTermProvider;

  private final Provider<ProductListAnalyticsTracker> searchTrackerProvider;

  /**
   * Supplies the experiment config that chooses how refinementsChanged compares states and is
   * passed to search-result analytics.
   */
  private final Provider<ExperimentConfig> featureTogglesProvider;

  /**
   * Private, so instances are made through create.
   */
  private SearchPresenterFactory(
      Provider<SearchEventListener> analyticsProvider,
      Provider<ListingTracker> resultsRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<String> searchTermProvider,
      Provider<ProductListAnalyticsTracker> searchTrackerProvider,
      Provider<ExperimentConfig> featureTogglesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchTermProvider = searchTermProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  public static SearchPresenterFactory create(
      Provider<SearchEventListener> analyticsProvider,
      Provider<ListingTracker> resultsRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<String> searchTermProvider,
      Provider<ProductListAnalyticsTracker> searchTrackerProvider,
      Provider<ExperimentConfig> featureTogglesProvider) {
    return new SearchPresenterFactory(
        analyticsProvider,
        resultsRepositoryProvider,
        eventBusProvider,
        searchTermProvider,
        searchTrackerProvider,
        featureTogglesProvider);
  }

  /**
   * Builds a presenter straight from ready values, without going through providers.
   */
  public static SearchPresenter newInstance(SearchEventListener analytics,
      ListingTracker resultsRepository, EventBus eventBus, String searchTerm,
      ProductListAnalyticsTracker searchTracker, ExperimentConfig featureToggles) {
    return new SearchPresenter(
        analytics,
        resultsRepository,
        eventBus,
        searchTerm,
        searchTracker,
        featureToggles);
  }

  @Override
  public SearchPresenter get() {
    // Argument order must match the SearchPresenter constructor.
    return newInstance(
        analyticsProvider.get(),
        resultsRepositoryProvider.get(),
        eventBusProvider.get(),
        searchTermProvider.get(),
        searchTrackerProvider.get(),
        featureTogglesProvider.get());
  }
}
