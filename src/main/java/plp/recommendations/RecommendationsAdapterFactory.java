/*
 * Dagger factory that builds RecommendationsAdapter instances. create wraps seven providers. Each
 * call to get asks every provider once and passes the values, in constructor order, to
 * newInstance, so each call yields a new adapter. newInstance can also be called directly with
 * ready values.
 */
package plp.recommendations;

import app.product.convert.ProductConverter;
import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.search3.SearchLoadingParams;
import app.product3.ProductList2;
import pr.ErrorAwareLoader;
import productlist.analytics.SearchAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for {@link RecommendationsAdapter}
 */
public final class RecommendationsAdapterFactory implements Factory<RecommendationsAdapter> {
  private final Provider<ProductConverter> cellFactoryProvider;

  private final Provider<ViewCallback> eventDispatcherProvider;

  private final Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> cellRepositoryProvider;

  /**
   * Gives a boxed Integer that is unboxed when passed on. A null value would throw
   * NullPointerException in get.
   */
  private final Provider<Integer> textHighlightColorProvider;

  /**
   * Supplies the value passed as p13nEnabled, which turns on badges in the converter. It is
   * unboxed in the same way as the color.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<PdfOpener> navigatorProvider;

  private final Provider<SearchAnalytics> searchTrackerProvider;

  /**
   * The constructor is private, so instances are made through create.
   */
  private RecommendationsAdapterFactory(Provider<ProductConverter> cellFactoryProvider,
      Provider<ViewCallback> eventDispatcherProvider,
      Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> cellRepositoryProvider,
      Provider<Integer> textHighlightColorProvider, Provider<Boolean> enabledProvider,
      Provider<PdfOpener> navigatorProvider, Provider<SearchAnalytics> searchTrackerProvider) {
    this.cellFactoryProvider = cellFactoryProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.cellRepositoryProvider = cellRepositoryProvider;
    this.textHighlightColorProvider = textHighlightColorProvider;
    this.enabledProvider = enabledProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchTrackerProvider = searchTrackerProvider;
  }

  public static RecommendationsAdapterFactory create(
      Provider<ProductConverter> cellFactoryProvider,
      Provider<ViewCallback> eventDispatcherProvider,
      Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> cellRepositoryProvider,
      Provider<Integer> textHighlightColorProvider, Provider<Boolean> enabledProvider,
      Provider<PdfOpener> navigatorProvider, Provider<SearchAnalytics> searchTrackerProvider) {
    return new RecommendationsAdapterFactory(
        cellFactoryProvider,
        eventDispatcherProvider,
        cellRepositoryProvider,
        textHighlightColorProvider,
        enabledProvider,
        navigatorProvider,
        searchTrackerProvider);
  }

  /**
   * Builds the adapter straight from the given values, without going through providers.
   */
  public static RecommendationsAdapter newInstance(ProductConverter cellFactory,
      ViewCallback eventDispatcher,
      ErrorAwareLoader<ProductList2, SearchLoadingParams> cellRepository, int textHighlightColor,
      boolean p13nEnabled, PdfOpener navigator, SearchAnalytics searchTracker) {
    return new RecommendationsAdapter(
        cellFactory,
        eventDispatcher,
        cellRepository,
        textHighlightColor,
        p13nEnabled,
        navigator,
        searchTracker);
  }

  @Override
  public RecommendationsAdapter get() {
    // The arguments follow the RecommendationsAdapter constructor order; swapping the two
    // Provider-backed primitives would still compile only if their types matched.
    return newInstance(
        cellFactoryProvider.get(),
        eventDispatcherProvider.get(),
        cellRepositoryProvider.get(),
        textHighlightColorProvider.get(),
        enabledProvider.get(),
        navigatorProvider.get(),
        searchTrackerProvider.get());
  }
}
