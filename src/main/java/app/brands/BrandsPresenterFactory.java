/*
 * Dagger factory that keeps one provider per BrandsPresenter constructor argument. On each get it
 * pulls a value from every provider and builds a new presenter.
 */
package app.brands;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;

import brand.list.BrandListRepository;

import com.evtetra.common.utils.HtmlTextConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandsPresenterFactory implements Factory<BrandsPresenter> {
  /**
   * Supplies the handler that receives navigation requests when a brand row is clicked.
   */
  private final Provider<ViewCallback> navigationHandlerProvider;

  private final Provider<BrandListRepository> repositoryProvider;

  /**
   * The five Integer providers are unboxed when passed to newInstance, so a null from any of them
   * throws NullPointerException.
   */
  private final Provider<Integer> itemHeightProvider;

  private final Provider<Integer> letterHeightProvider;

  private final Provider<Integer> letterSpanSizeProvider;

  private final Provider<Integer> dividerColorProvider;

  private final Provider<Integer> dividerWidthProvider;

  private final Provider<ListingTracker> loaderProvider;

  private final Provider<HtmlTextConverter> textConverterProvider;

  private BrandsPresenterFactory(Provider<ViewCallback> navigationHandlerProvider,
      Provider<BrandListRepository> repositoryProvider, Provider<Integer> itemHeightProvider,
      Provider<Integer> letterHeightProvider, Provider<Integer> letterSpanSizeProvider,
      Provider<Integer> dividerColorProvider, Provider<Integer> dividerWidthProvider,
      Provider<ListingTracker> loaderProvider, Provider<HtmlTextConverter> textConverterProvider) {
    this.navigationHandlerProvider = navigationHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.itemHeightProvider = itemHeightProvider;
    this.letterHeightProvider = letterHeightProvider;
    this.letterSpanSizeProvider = letterSpanSizeProvider;
    this.dividerColorProvider = dividerColorProvider;
    this.dividerWidthProvider = dividerWidthProvider;
    this.loaderProvider = loaderProvider;
    this.textConverterProvider = textConverterProvider;
  }

  @Override
  public BrandsPresenter get() {
    // Argument order must follow the constructor: handler, repository, item height, letter height,
    // letter span size, divider colour, divider width, tracker, converter. Swapping two int
    // providers would still compile but would misplace the values.
    return newInstance(navigationHandlerProvider.get(), repositoryProvider.get(), itemHeightProvider.get(), letterHeightProvider.get(), letterSpanSizeProvider.get(), dividerColorProvider.get(), dividerWidthProvider.get(), loaderProvider.get(), textConverterProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor; it stores the providers without
   * calling them, so no value is built until get.
   */
  public static BrandsPresenterFactory create(
      Provider<ViewCallback> navigationHandlerProvider,
      Provider<BrandListRepository> repositoryProvider,
      Provider<Integer> itemHeightProvider,
      Provider<Integer> letterHeightProvider,
      Provider<Integer> letterSpanSizeProvider,
      Provider<Integer> dividerColorProvider,
      Provider<Integer> dividerWidthProvider,
      Provider<ListingTracker> loaderProvider,
      Provider<HtmlTextConverter> textConverterProvider) {
    return new BrandsPresenterFactory(navigationHandlerProvider, repositoryProvider, itemHeightProvider, letterHeightProvider, letterSpanSizeProvider, dividerColorProvider, dividerWidthProvider, loaderProvider, textConverterProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the values.
   */
  public static BrandsPresenter newInstance(ViewCallback navigationHandler,
      BrandListRepository repository, int itemHeight, int letterHeight, int letterSpanSize,
      int dividerColor, int dividerWidth, ListingTracker loader, HtmlTextConverter textConverter) {
    return new BrandsPresenter(navigationHandler, repository, itemHeight, letterHeight, letterSpanSize, dividerColor, dividerWidth, loader, textConverter);
  }
}
