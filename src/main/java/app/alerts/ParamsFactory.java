package app.alerts;

import checkout.AmountFormatter;
import checkout.pricing.LineItemAmountSource;
import app.analytics.adobe2.ProductAttributeFormatter;
import app.checkout3.CheckoutMessageHelper;
import app.factories2.DateTimeFormatter2;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a ShippingAnalyticsConverter from six providers; each get() call resolves every provider
 * afresh, so nothing is cached here.
 */
public final class ParamsFactory implements e_2<ShippingAnalyticsConverter> {
  private final j_2<ProductAttributeFormatter> userStateProvider;

  private final j_2<CheckoutMessageHelper> configProvider;

  private final j_2<AmountFormatter> currencyProvider;

  private final j_2<Boolean> flagProvider;

  private final j_2<LineItemAmountSource> localeProvider;

  private final j_2<DateTimeFormatter2> cartProvider;

  private ParamsFactory(j_2<ProductAttributeFormatter> provider,
      j_2<CheckoutMessageHelper> provider2, j_2<AmountFormatter> provider3,
      j_2<Boolean> provider4, j_2<LineItemAmountSource> provider5,
      j_2<DateTimeFormatter2> provider6) {
    this.userStateProvider = provider;
    this.configProvider = provider2;
    this.currencyProvider = provider3;
    this.flagProvider = provider4;
    this.localeProvider = provider5;
    this.cartProvider = provider6;
  }

  /**
   * Static entry used to wire the factory; it only stores the providers and resolves none of them
   * yet.
   */
  public static ParamsFactory create(j_2<ProductAttributeFormatter> provider,
      j_2<CheckoutMessageHelper> provider2, j_2<AmountFormatter> provider3,
      j_2<Boolean> provider4, j_2<LineItemAmountSource> provider5,
      j_2<DateTimeFormatter2> provider6) {
    return new ParamsFactory(provider, provider2, provider3, provider4, provider5, provider6);
  }

  /**
   * Lets callers build the converter directly from resolved values, bypassing the providers.
   */
  public static ShippingAnalyticsConverter newInstance(ProductAttributeFormatter productAttributeFormatter,
      CheckoutMessageHelper checkoutMessageHelper, AmountFormatter amountFormatter, boolean z,
      LineItemAmountSource lineItemAmountSource, DateTimeFormatter2 dateTimeFormatter2) {
    return new ShippingAnalyticsConverter(productAttributeFormatter, checkoutMessageHelper, amountFormatter, z, lineItemAmountSource, dateTimeFormatter2);
  }

  @Override
  public ShippingAnalyticsConverter get() {
    // The Boolean provider is unboxed here, so a null from it throws NullPointerException.
    return newInstance(this.userStateProvider.get(), this.configProvider.get(), this.currencyProvider.get(), this.flagProvider.get().booleanValue(), this.localeProvider.get(), this.cartProvider.get());
  }
}
