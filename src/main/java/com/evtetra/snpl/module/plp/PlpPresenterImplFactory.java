/*
 * Dagger factory for PlpPresenterImpl: it holds one provider per constructor argument, and on each
 * get it reads all nine and builds a new presenter. create wraps the providers; newInstance takes
 * plain values and passes them straight to the constructor.
 */
package com.evtetra.snpl.module.plp;

import app.product.convert.ProductConverter;
import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.listing.tracking.ListingTracker;
import productlist.analytics.SearchAnalytics;
import util.query.QueryParamExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpPresenterImplFactory implements Factory<PlpPresenterImpl> {
  /**
   * Source of the converter that turns each Product2 into cell data and has its badge flag set in
   * the presenter's constructor.
   */
  private final Provider<ProductConverter> loadingControllerProvider;

  private final Provider<ViewCallback> analyticsProvider;

  private final Provider<ListingTracker> trackerProvider;

  /**
   * Source of the image preloader that the presenter registers with the listing mediator and
   * cancels on detach.
   */
  private final Provider<PlpImagePreloader> cellLoaderProvider;

  /**
   * Supplies the badge flag handed to the converter; a null value fails when get unboxes it into
   * the boolean parameter.
   */
  private final Provider<Boolean> searchFlagProvider;

  /**
   * Search term the presenter keeps as the fallback for the refinement id in click tracking and
   * search extras.
   */
  private final Provider<String> searchTermProvider;

  private final Provider<PdfOpener> requestHandlerProvider;

  private final Provider<SearchAnalytics> searchTrackerProvider;

  private final Provider<QueryParamExtractor> formatterProvider;

  /**
   * Private; instances are made through create with the same nine providers in the same order.
   */
  private PlpPresenterImplFactory(Provider<ProductConverter> loadingControllerProvider,
      Provider<ViewCallback> analyticsProvider, Provider<ListingTracker> trackerProvider,
      Provider<PlpImagePreloader> cellLoaderProvider, Provider<Boolean> searchFlagProvider,
      Provider<String> searchTermProvider, Provider<PdfOpener> requestHandlerProvider,
      Provider<SearchAnalytics> searchTrackerProvider,
      Provider<QueryParamExtractor> formatterProvider) {
    this.loadingControllerProvider = loadingControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.cellLoaderProvider = cellLoaderProvider;
    this.searchFlagProvider = searchFlagProvider;
    this.searchTermProvider = searchTermProvider;
    this.requestHandlerProvider = requestHandlerProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PlpPresenterImpl get() {
    // Every provider is read again on each call, so providers that create new objects give each
    // presenter its own tracker, preloader and other collaborators.
    return newInstance(loadingControllerProvider.get(), analyticsProvider.get(), trackerProvider.get(), cellLoaderProvider.get(), searchFlagProvider.get(), searchTermProvider.get(), requestHandlerProvider.get(), searchTrackerProvider.get(), formatterProvider.get());
  }

  public static PlpPresenterImplFactory create(Provider<ProductConverter> loadingControllerProvider,
      Provider<ViewCallback> analyticsProvider, Provider<ListingTracker> trackerProvider,
      Provider<PlpImagePreloader> cellLoaderProvider, Provider<Boolean> searchFlagProvider,
      Provider<String> searchTermProvider, Provider<PdfOpener> requestHandlerProvider,
      Provider<SearchAnalytics> searchTrackerProvider,
      Provider<QueryParamExtractor> formatterProvider) {
    return new PlpPresenterImplFactory(loadingControllerProvider, analyticsProvider, trackerProvider, cellLoaderProvider, searchFlagProvider, searchTermProvider, requestHandlerProvider, searchTrackerProvider, formatterProvider);
  }

  public static PlpPresenterImpl newInstance(ProductConverter loadingController,
      ViewCallback analytics, ListingTracker tracker, PlpImagePreloader cellLoader,
      boolean searchFlagEnabled, String searchContent, PdfOpener pdfOpener,
      SearchAnalytics trackingController, QueryParamExtractor formatter) {
    return new PlpPresenterImpl(loadingController, analytics, tracker, cellLoader, searchFlagEnabled, searchContent, pdfOpener, trackingController, formatter);
  }
}
