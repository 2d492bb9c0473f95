/*
 * Dagger Factory for PredictiveSearchPresenter. It holds one provider per constructor dependency,
 * and each get pulls a value from every provider and builds a new presenter, so whether two
 * presenters share a dependency depends on each provider's scope. create only stores the eleven
 * providers. newPredictiveSearchPresenter builds a presenter from ready instances: it accepts the
 * sections builder and the publisher factory as Object and casts them, so passing any other type
 * throws ClassCastException.
 */
package predictive.search;

import transport.PresenterSource;

import app.callbacks.ViewCallback;
import layout.InteractionLimiterFactory;
import app.listing.tracking.ListingTracker;
import pr.ErrorAwareLoader;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import com.evtetra.common.utils.KeyboardManager;
import productlist.analytics.SearchAnalytics;
import abtest.ExperimentConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PredictiveSearchPresenterFactory implements Factory<PredictiveSearchPresenter> {
  /**
   * Supplies the loader that fetches a product list for a search query and reports back through
   * the presenter's callbacks.
   */
  private final Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> moduleLoaderFactoryProvider;

  /**
   * Supplies the builder that turns a loaded product list into list items.
   */
  private final Provider<PredictiveSectionsBuilder> sectionsBuilderProvider;

  /**
   * Supplies the keyboard manager the presenter uses when many items are inserted.
   */
  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Supplies the callback that receives the navigation presenter as its event listener.
   */
  private final Provider<ViewCallback> trackerProvider;

  /**
   * Supplies the store where page type and search term are recorded before navigating.
   */
  private final Provider<ListingTracker> searchStateStoreProvider;

  /**
   * Supplies the factory the presenter uses in its constructor to create its navigation guard for
   * itself.
   */
  private final Provider<InteractionLimiterFactory> navigationGuardFactoryProvider;

  /**
   * Supplies the bus the presenter registers on and that item clicks post to.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the factory that creates a publisher on each successful load.
   */
  private final Provider<CategoryNavigationPublisherFactory> categoryNavigationPublisherFactoryProvider;

  /**
   * Supplies the source that builds the navigation presenter for opening results.
   */
  private final Provider<PresenterSource> navigationFactoryProvider;

  /**
   * Supplies the analytics used for suggestion selection and displayed results.
   */
  private final Provider<SearchAnalytics> searchTrackerProvider;

  /**
   * Supplies the experiment switch that picks preload navigation and bold-match sections.
   */
  private final Provider<ExperimentConfig> featureTogglesProvider;

  private PredictiveSearchPresenterFactory(Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> moduleLoaderFactoryProvider,
                                           Provider<PredictiveSectionsBuilder> sectionsBuilderProvider, Provider<KeyboardManager> keyboardManagerProvider,
                                           Provider<ViewCallback> trackerProvider, Provider<ListingTracker> searchStateStoreProvider,
                                           Provider<InteractionLimiterFactory> navigationGuardFactoryProvider, Provider<EventBus> eventBusProvider,
                                           Provider<CategoryNavigationPublisherFactory> categoryNavigationPublisherFactoryProvider,
                                           Provider<PresenterSource> navigationFactoryProvider, Provider<SearchAnalytics> searchTrackerProvider,
                                           Provider<ExperimentConfig> featureTogglesProvider) {
    this.moduleLoaderFactoryProvider = moduleLoaderFactoryProvider;
    this.sectionsBuilderProvider = sectionsBuilderProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.trackerProvider = trackerProvider;
    this.searchStateStoreProvider = searchStateStoreProvider;
    this.navigationGuardFactoryProvider = navigationGuardFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.categoryNavigationPublisherFactoryProvider = categoryNavigationPublisherFactoryProvider;
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public PredictiveSearchPresenter get() {
    // Provider results are passed in constructor order; swapping two providers of compatible types
    // would go unnoticed by the compiler.
    return new PredictiveSearchPresenter(moduleLoaderFactoryProvider.get(), sectionsBuilderProvider.get(), keyboardManagerProvider.get(),
            trackerProvider.get(), searchStateStoreProvider.get(), navigationGuardFactoryProvider.get(), eventBusProvider.get(),
            categoryNavigationPublisherFactoryProvider.get(), navigationFactoryProvider.get(), searchTrackerProvider.get(),
            featureTogglesProvider.get());
  }

  public static PredictiveSearchPresenterFactory create(Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> moduleLoaderFactoryProvider,
                                                          Provider<PredictiveSectionsBuilder> sectionsBuilderProvider, Provider<KeyboardManager> keyboardManagerProvider,
                                                          Provider<ViewCallback> trackerProvider, Provider<ListingTracker> searchStateStoreProvider,
                                                          Provider<InteractionLimiterFactory> navigationGuardFactoryProvider, Provider<EventBus> eventBusProvider,
                                                          Provider<CategoryNavigationPublisherFactory> categoryNavigationPublisherFactoryProvider,
                                                          Provider<PresenterSource> navigationFactoryProvider, Provider<SearchAnalytics> searchTrackerProvider,
                                                          Provider<ExperimentConfig> featureTogglesProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new PredictiveSearchPresenterFactory(moduleLoaderFactoryProvider, sectionsBuilderProvider, keyboardManagerProvider, trackerProvider,
            searchStateStoreProvider, navigationGuardFactoryProvider, eventBusProvider, categoryNavigationPublisherFactoryProvider,
            navigationFactoryProvider, searchTrackerProvider, featureTogglesProvider);
  }

  public static PredictiveSearchPresenter newPredictiveSearchPresenter(ErrorAwareLoader<ProductList2, SearchLoadingParams> moduleLoaderFactory,
                                                                       Object sectionsBuilder, KeyboardManager keyboardManager, ViewCallback tracker,
                                                                       ListingTracker searchStateStore, InteractionLimiterFactory navigationGuardFactory, EventBus eventBus,
                                                                       Object categoryNavigationPublisherFactory, PresenterSource navigationFactory, SearchAnalytics searchTracker,
                                                                       ExperimentConfig featureToggles) {
    // The casts fail at run time if the Object arguments are not of the expected types.
    return new PredictiveSearchPresenter(moduleLoaderFactory, (PredictiveSectionsBuilder) sectionsBuilder, keyboardManager, tracker, searchStateStore, navigationGuardFactory,
            eventBus, (CategoryNavigationPublisherFactory) categoryNavigationPublisherFactory, navigationFactory, searchTracker, featureToggles);
  }
}
