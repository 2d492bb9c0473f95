/*
 * Dagger factory that builds a ShippingAnalyticsConverter from six providers. get resolves all six
 * on each call, so every call returns a new converter. The Boolean provider is unboxed before
 * construction, so it must not yield null. create wraps the providers into a factory, and
 * newInstance takes resolved values in the converter's constructor order.
 */
package app.alerts;

import checkout.AmountFormatter;
import checkout.pricing.LineItemAmountSource;
import app.analytics.adobe2.ProductAttributeFormatter;
import app.checkout3.CheckoutMessageHelper;
import app.factories2.DateTimeFormatter2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParamsFactory implements Factory<ShippingAnalyticsConverter> {
  private final Provider<ProductAttributeFormatter> userStateProvider;

  private final Provider<CheckoutMessageHelper> configProvider;

  private final Provider<AmountFormatter> currencyProvider;

  /**
   * Its Boolean becomes the fourth converter argument, z in newInstance.
   */
  private final Provider<Boolean> flagProvider;

  private final Provider<LineItemAmountSource> localeProvider;

  private final Provider<DateTimeFormatter2> cartProvider;

  /**
   * Fields are assigned by position; each field's type, not its name, tells which converter
   * argument it feeds.
   */
  private ParamsFactory(Provider<ProductAttributeFormatter> provider,
      Provider<CheckoutMessageHelper> provider2, Provider<AmountFormatter> provider3,
      Provider<Boolean> provider4, Provider<LineItemAmountSource> provider5,
      Provider<DateTimeFormatter2> provider6) {
    this.userStateProvider = provider;
    this.configProvider = provider2;
    this.currencyProvider = provider3;
    this.flagProvider = provider4;
    this.localeProvider = provider5;
    this.cartProvider = provider6;
  }

  public static ParamsFactory create(Provider<ProductAttributeFormatter> provider,
      Provider<CheckoutMessageHelper> provider2, Provider<AmountFormatter> provider3,
      Provider<Boolean> provider4, Provider<LineItemAmountSource> provider5,
      Provider<DateTimeFormatter2> provider6) {
    return new ParamsFactory(provider, provider2, provider3, provider4, provider5, provider6);
  }

  public static ShippingAnalyticsConverter newInstance(ProductAttributeFormatter productAttributeFormatter,
      CheckoutMessageHelper checkoutMessageHelper, AmountFormatter amountFormatter, boolean z,
      LineItemAmountSource lineItemAmountSource, DateTimeFormatter2 dateTimeFormatter2) {
    return new ShippingAnalyticsConverter(productAttributeFormatter, checkoutMessageHelper, amountFormatter, z, lineItemAmountSource, dateTimeFormatter2);
  }

  @Override
  public ShippingAnalyticsConverter get() {
    // A null Boolean from flagProvider would throw NullPointerException at booleanValue, before
    // the converter is built.
    return newInstance(this.userStateProvider.get(), this.configProvider.get(), this.currencyProvider.get(), this.flagProvider.get().booleanValue(), this.localeProvider.get(), this.cartProvider.get());
  }
}
