/*
 * Dagger factory for ProductConverter that combines six providers, one of them an Android Context.
 * create only stores the providers. get resolves each once, in constructor order, and passes the
 * values to newInstance. newInstance calls the ProductConverter constructor directly, so every get
 * yields a separate converter, while any sharing of dependencies depends on how the providers are
 * bound.
 */
package app.product.convert;

import android.content.Context;

import app.badge.BadgeRuleProvider;
import app.badge.ProductTextSelector;
import com.evtetra.common.utils.price.PriceFormatter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import abtest.WelteRenPLPABTestManager;
import app.pricing3.PriceComponentsDisplayInteractor;

public final class PriceViewModelFactory implements Factory<ProductConverter> {
  /**
   * The field names do not match their types. formatter holds the PriceFormatter, config the
   * BadgeRuleProvider, cartService the ProductTextSelector, mediaResolver the
   * PriceComponentsDisplayInteractor and priceFormatterSource the WelteRenPLPABTestManager.
   */
  private final Provider<PriceFormatter> formatter;
  private final Provider<BadgeRuleProvider> config;
  private final Provider<ProductTextSelector> cartService;
  private final Provider<PriceComponentsDisplayInteractor> mediaResolver;
  private final Provider<WelteRenPLPABTestManager> priceFormatterSource;
  private final Provider<Context> context;

  private PriceViewModelFactory(Provider<PriceFormatter> formatter,
      Provider<BadgeRuleProvider> config,
      Provider<ProductTextSelector> cartService,
      Provider<PriceComponentsDisplayInteractor> mediaResolver,
      Provider<WelteRenPLPABTestManager> priceFormatterSource,
      Provider<Context> context) {
    this.formatter = formatter;
    this.config = config;
    this.cartService = cartService;
    this.mediaResolver = mediaResolver;
    this.priceFormatterSource = priceFormatterSource;
    this.context = context;
  }

  public static PriceViewModelFactory create(Provider<PriceFormatter> formatter,
      Provider<BadgeRuleProvider> config,
      Provider<ProductTextSelector> cartService,
      Provider<PriceComponentsDisplayInteractor> mediaResolver,
      Provider<WelteRenPLPABTestManager> priceFormatterSource,
      Provider<Context> context) {
    return new PriceViewModelFactory(formatter, config, cartService, mediaResolver, priceFormatterSource, context);
  }

  public static ProductConverter newInstance(PriceFormatter formatter, BadgeRuleProvider config, ProductTextSelector cartService, PriceComponentsDisplayInteractor mediaResolver, WelteRenPLPABTestManager priceFormatterSource, Context context) {
    return new ProductConverter(formatter, config, cartService, mediaResolver, priceFormatterSource, context);
  }

  /**
   * The six get calls follow the constructor's parameter order exactly. Changing that order
   * requires the same change in newInstance and in the ProductConverter constructor.
   */
  @Override
  public ProductConverter get() {
    return newInstance(formatter.get(), config.get(), cartService.get(), mediaResolver.get(), priceFormatterSource.get(), context.get());
  }
}
