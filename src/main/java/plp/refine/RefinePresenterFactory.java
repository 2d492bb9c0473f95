/*
 * Builds RefinePresenter objects for Dagger. It keeps thirteen providers and, on each get call,
 * resolves every one of them and passes the values to newInstance, so every call yields a new
 * presenter. create wraps the providers without resolving them. newInstance can be called with
 * ready values, in the same order as the RefinePresenter constructor.
 */
package plp.refine;

import app.listing.tracking.ListingTracker;
import com.evtetra.cms.CmsPresenter;
import com.evtetra.common.accessibility.ContentDescriptionCreator;
import com.evtetra.common.utils.BottomNavigationBarManager;
import util.query.SearchFeatureChecker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefinePresenterFactory implements Factory<RefinePresenter> {
  /**
   * Each provider is resolved anew on every get call; none of the values is cached here.
   */
  private final Provider<String> refinementNameProvider;
  /**
   * Supplies the presenter's defaultLabel, the fallback title and section label.
   */
  private final Provider<String> defaultValueProvider;
  private final Provider<String> trackingNameProvider;
  private final Provider<CharSequence> headingProvider;
  private final Provider<String> contentDescriptionKeyProvider;
  private final Provider<ContentDescriptionCreator> contentDescriptionCreatorProvider;
  private final Provider<ListingTracker> listingTrackerProvider;
  private final Provider<SearchFeatureChecker> searchFeatureCheckerProvider;
  private final Provider<CmsPresenter> screenLifecycleProvider;
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
  private final Provider<LinkFactory> linkFactoryProvider;
  private final Provider<MultiQuantityDiscount> urlBuilderProvider;
  private final Provider<BottomNavigationBarManager> bottomBarManagerProvider;

  /**
   * The parameter named loaderProvider supplies the ListingTracker, stored as
   * listingTrackerProvider.
   */
  private RefinePresenterFactory(Provider<String> refinementNameProvider,
      Provider<String> defaultValueProvider,
      Provider<String> trackingNameProvider, Provider<CharSequence> headingProvider,
      Provider<String> contentDescriptionKeyProvider,
      Provider<ContentDescriptionCreator> contentDescriptionCreatorProvider,
      Provider<ListingTracker> loaderProvider, Provider<SearchFeatureChecker> searchFeatureCheckerProvider,
      Provider<CmsPresenter> screenLifecycleProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<LinkFactory> linkFactoryProvider, Provider<MultiQuantityDiscount> urlBuilderProvider,
      Provider<BottomNavigationBarManager> bottomBarManagerProvider) {
    this.refinementNameProvider = refinementNameProvider;
    this.defaultValueProvider = defaultValueProvider;
    this.trackingNameProvider = trackingNameProvider;
    this.headingProvider = headingProvider;
    this.contentDescriptionKeyProvider = contentDescriptionKeyProvider;
    this.contentDescriptionCreatorProvider = contentDescriptionCreatorProvider;
    this.listingTrackerProvider = loaderProvider;
    this.searchFeatureCheckerProvider = searchFeatureCheckerProvider;
    this.screenLifecycleProvider = screenLifecycleProvider;
    this.eventBusProvider = eventBusProvider;
    this.linkFactoryProvider = linkFactoryProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.bottomBarManagerProvider = bottomBarManagerProvider;
  }

  /**
   * Argument order must match the private constructor exactly, since most of the providers share a
   * type and a swap would still compile.
   */
  public static RefinePresenterFactory create(Provider<String> refinementNameProvider,
      Provider<String> defaultValueProvider, Provider<String> trackingNameProvider,
      Provider<CharSequence> headingProvider,
      Provider<String> contentDescriptionKeyProvider,
      Provider<ContentDescriptionCreator> contentDescriptionCreatorProvider,
      Provider<ListingTracker> loaderProvider, Provider<SearchFeatureChecker> searchFeatureCheckerProvider,
      Provider<CmsPresenter> screenLifecycleProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<LinkFactory> linkFactoryProvider, Provider<MultiQuantityDiscount> urlBuilderProvider,
      Provider<BottomNavigationBarManager> bottomBarManagerProvider) {
    return new RefinePresenterFactory(refinementNameProvider, defaultValueProvider, trackingNameProvider, headingProvider, contentDescriptionKeyProvider, contentDescriptionCreatorProvider, loaderProvider, searchFeatureCheckerProvider, screenLifecycleProvider, eventBusProvider, linkFactoryProvider, urlBuilderProvider, bottomBarManagerProvider);
  }

  /**
   * linkFactory is typed Object and cast to LinkFactory, so any other type passed in throws
   * ClassCastException here.
   */
  public static RefinePresenter newInstance(String refinementName,
      String defaultValue, String trackingName,
      CharSequence heading,
      String contentDescriptionKey, ContentDescriptionCreator contentDescriptionCreator,
      ListingTracker listingTracker, SearchFeatureChecker searchFeatureChecker, CmsPresenter screenLifecycle,
      org.greenrobot.eventbus.EventBus eventBus, Object linkFactory,
      MultiQuantityDiscount urlBuilder,
      BottomNavigationBarManager bottomNavigationBarManager) {
    // The order of arguments matches the RefinePresenter constructor, so defaultValue becomes its
    // defaultLabel.
    return new RefinePresenter(refinementName, defaultValue, trackingName, heading, contentDescriptionKey, contentDescriptionCreator, listingTracker, searchFeatureChecker, screenLifecycle, eventBus, (LinkFactory) linkFactory, urlBuilder, bottomNavigationBarManager);
  }

  @Override
  public RefinePresenter get() {
    // Resolves every provider at call time, in constructor order.
    return newInstance(refinementNameProvider.get(), defaultValueProvider.get(), trackingNameProvider.get(), headingProvider.get(), contentDescriptionKeyProvider.get(), contentDescriptionCreatorProvider.get(), listingTrackerProvider.get(), searchFeatureCheckerProvider.get(), screenLifecycleProvider.get(), eventBusProvider.get(), linkFactoryProvider.get(), urlBuilderProvider.get(), bottomBarManagerProvider.get());
  }
}
