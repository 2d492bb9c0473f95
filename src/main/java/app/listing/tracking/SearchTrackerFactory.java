/*
 * Dagger factory that assembles a new SearchTracker from seven providers on each get(). It then
 * overwrites the new tracker's config with the presenter from an eighth provider through
 * TrackerConfigInjector. create() only stores the providers, and createTracker() is the plain
 * constructor call without that second step.
 */
package app.listing.tracking;

import com.evtetra.cms.CmsPresenter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchTrackerFactory implements Factory<SearchTracker> {
  private final Provider<ProductListingTracker> trackerSource;

  private final Provider<String> pageTypeSource;

  private final Provider<String> refinementSource;

  private final Provider<String> querySource;

  private final Provider<String> defaultLabelSource;

  private final Provider<String> collectionSource;

  private final Provider<CmsPresenter> configSource;

  /**
   * Second presenter source; its value replaces the config that was passed to the constructor.
   */
  private final Provider<CmsPresenter> lateConfigSource;

  private SearchTrackerFactory(Provider<ProductListingTracker> trackerProvider,
      Provider<String> pageTypeProvider, Provider<String> refinementProvider,
      Provider<String> queryProvider, Provider<String> defaultLabelProvider,
      Provider<String> collectionProvider, Provider<CmsPresenter> cmsPresenterProvider,
      Provider<CmsPresenter> cmsPresenterProvider2) {
    this.trackerSource = trackerProvider;
    this.pageTypeSource = pageTypeProvider;
    this.refinementSource = refinementProvider;
    this.querySource = queryProvider;
    this.defaultLabelSource = defaultLabelProvider;
    this.collectionSource = collectionProvider;
    this.configSource = cmsPresenterProvider;
    this.lateConfigSource = cmsPresenterProvider2;
  }

  public static SearchTrackerFactory create(Provider<ProductListingTracker> trackerProvider,
      Provider<String> pageTypeProvider, Provider<String> refinementProvider,
      Provider<String> queryProvider, Provider<String> defaultLabelProvider,
      Provider<String> collectionProvider, Provider<CmsPresenter> cmsPresenterProvider,
      Provider<CmsPresenter> cmsPresenterProvider2) {
    return new SearchTrackerFactory(trackerProvider, pageTypeProvider, refinementProvider,
        queryProvider, defaultLabelProvider, collectionProvider, cmsPresenterProvider,
        cmsPresenterProvider2);
  }

  /**
   * Builds without the injection step, so a tracker made here keeps the presenter passed in as its
   * config.
   */
  public static SearchTracker createTracker(ProductListingTracker tracker, String pageType,
      String refinementName, String query, String defaultLabel, String collectionName,
      CmsPresenter cmsPresenter) {
    SearchTracker result = new SearchTracker(tracker, pageType, refinementName, query, defaultLabel,
        collectionName, cmsPresenter);
    return result;
  }

  @Override
  public SearchTracker get() {
    // Each get() asks every provider again and returns a new tracker.
    SearchTracker instance = createTracker(trackerSource.get(), pageTypeSource.get(),
        refinementSource.get(), querySource.get(), defaultLabelSource.get(),
        collectionSource.get(), configSource.get());
    // Runs after construction, so the presenter from lateConfigSource overrides the one from
    // configSource as the tracker's config.
    TrackerConfigInjector.injectConfig(instance, lateConfigSource.get());
    return instance;
  }
}
