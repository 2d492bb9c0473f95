/*
 * A Dagger-style factory that stores nineteen providers and builds a new
 * CheckoutSummaryBuilderProvider on each get(). Unlike ScreenHeaderFactory, it resolves none of
 * its dependencies. It passes the providers themselves on, so the built object decides when, and
 * how often, each dependency is obtained. The constructor is private, so instances come only from
 * create(). newInstance lets callers build the same object directly from javax.inject providers.
 */
package app.checkout.modules;

import android.content.Context;

import app.checkout5.OffsetProvider;
import app.checkout5.StringMapper;
import app.converter.ModuleItem;

import checkout.modules.CheckoutSubmitButtonItem;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;

import products.ProductLoader;
import abtest.MboxClient;

/**
 * Nothing is cached: each get() produces a distinct CheckoutSummaryBuilderProvider that shares
 * these provider instances.
 */
public final class CheckoutSummaryFactory implements dagger.internal.Factory<CheckoutSummaryBuilderProvider> {
  /**
   * Every field is final, assigned once in the constructor and never called here; the fields are
   * only forwarded.
   */
  private final dagger.internal.Provider<OffsetProvider> cartProvider;

  private final dagger.internal.Provider<core.IdGenerator> resourceProvider;

  private final dagger.internal.Provider<lineitems.LineItemInfo> priceProvider;

  private final dagger.internal.Provider<app.checkout.shipping.CarrierCatalog> couponProvider;

  /**
   * This provider's type argument is itself generic, so only an ItemMapper from ModuleItem to
   * ShippingRequest fits in this position.
   */
  private final dagger.internal.Provider<app.checkout.contract.ItemMapper<ModuleItem, app.checkout.shipping.ShippingRequest>> paymentMethodMapProvider;

  private final dagger.internal.Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Forwarded as a provider, so the built object can obtain a separate submit button builder
   * whenever it needs one.
   */
  private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<StringMapper> checkoutHelperProvider;

  private final dagger.internal.Provider<SettingsRegistry> settingsProvider;

  /**
   * The two Converter providers differ in their source type, so the compiler rejects them if they
   * are swapped in any argument list below.
   */
  private final dagger.internal.Provider<Converter<app.checkout.lineitem.LineItemInput, String>> paymentTypeConverterProvider;

  private final dagger.internal.Provider<GetCustomerServiceNumber> customerServiceNumberProvider;

  private final dagger.internal.Provider<text.format.TextFormatter> addressValidatorProvider;

  private final dagger.internal.Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  private final dagger.internal.Provider<Converter<DeliveryOptionBO, String>> deliveryOptionConverterProvider;

  private final dagger.internal.Provider<ProductLoader> promotionProvider;

  private final dagger.internal.Provider<resources.ResourceReader> loyaltyProvider;

  private final dagger.internal.Provider<MboxClient> walletProvider;

  private final dagger.internal.Provider<app.checkout5.FeatureFlags> summaryProvider;

  /**
   * The parameter order must match create(), newInstance() and the CheckoutSummaryBuilderProvider
   * constructor. Because no two parameters share a type, a reordering fails to compile instead of
   * wiring a dependency to the wrong slot.
   */
  private CheckoutSummaryFactory(dagger.internal.Provider<OffsetProvider> cartProvider,
      dagger.internal.Provider<core.IdGenerator> resourceProvider, dagger.internal.Provider<lineitems.LineItemInfo> priceProvider,
      dagger.internal.Provider<app.checkout.shipping.CarrierCatalog> couponProvider,
      dagger.internal.Provider<app.checkout.contract.ItemMapper<ModuleItem, app.checkout.shipping.ShippingRequest>> paymentMethodMapProvider,
      dagger.internal.Provider<PriceFormatter> priceFormatterProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<StringMapper> checkoutHelperProvider,
      dagger.internal.Provider<SettingsRegistry> settingsProvider,
      dagger.internal.Provider<Converter<app.checkout.lineitem.LineItemInput, String>> paymentTypeConverterProvider,
      dagger.internal.Provider<GetCustomerServiceNumber> customerServiceNumberProvider,
      dagger.internal.Provider<text.format.TextFormatter> addressValidatorProvider,
      dagger.internal.Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      dagger.internal.Provider<Converter<DeliveryOptionBO, String>> deliveryOptionConverterProvider,
      dagger.internal.Provider<ProductLoader> promotionProvider, dagger.internal.Provider<resources.ResourceReader> loyaltyProvider,
      dagger.internal.Provider<MboxClient> walletProvider, dagger.internal.Provider<app.checkout5.FeatureFlags> summaryProvider) {
    this.cartProvider = cartProvider;
    this.resourceProvider = resourceProvider;
    this.priceProvider = priceProvider;
    this.couponProvider = couponProvider;
    this.paymentMethodMapProvider = paymentMethodMapProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.submitButtonProvider = submitButtonProvider;
    this.contextProvider = contextProvider;
    this.checkoutHelperProvider = checkoutHelperProvider;
    this.settingsProvider = settingsProvider;
    this.paymentTypeConverterProvider = paymentTypeConverterProvider;
    this.customerServiceNumberProvider = customerServiceNumberProvider;
    this.addressValidatorProvider = addressValidatorProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.deliveryOptionConverterProvider = deliveryOptionConverterProvider;
    this.promotionProvider = promotionProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.walletProvider = walletProvider;
    this.summaryProvider = summaryProvider;
  }

  /**
   * Only forwards its arguments to the private constructor, so the factory can be built without
   * knowing its constructor's visibility.
   */
  public static CheckoutSummaryFactory create(dagger.internal.Provider<OffsetProvider> cartProvider,
      dagger.internal.Provider<core.IdGenerator> resourceProvider, dagger.internal.Provider<lineitems.LineItemInfo> priceProvider,
      dagger.internal.Provider<app.checkout.shipping.CarrierCatalog> couponProvider,
      dagger.internal.Provider<app.checkout.contract.ItemMapper<ModuleItem, app.checkout.shipping.ShippingRequest>> paymentMethodMapProvider,
      dagger.internal.Provider<PriceFormatter> priceFormatterProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<StringMapper> checkoutHelperProvider,
      dagger.internal.Provider<SettingsRegistry> settingsProvider,
      dagger.internal.Provider<Converter<app.checkout.lineitem.LineItemInput, String>> paymentTypeConverterProvider,
      dagger.internal.Provider<GetCustomerServiceNumber> customerServiceNumberProvider,
      dagger.internal.Provider<text.format.TextFormatter> addressValidatorProvider,
      dagger.internal.Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      dagger.internal.Provider<Converter<DeliveryOptionBO, String>> deliveryOptionConverterProvider,
      dagger.internal.Provider<ProductLoader> promotionProvider, dagger.internal.Provider<resources.ResourceReader> loyaltyProvider,
      dagger.internal.Provider<MboxClient> walletProvider, dagger.internal.Provider<app.checkout5.FeatureFlags> summaryProvider) {
    return new CheckoutSummaryFactory(cartProvider, resourceProvider, priceProvider, couponProvider, paymentMethodMapProvider, priceFormatterProvider, submitButtonProvider, contextProvider, checkoutHelperProvider, settingsProvider, paymentTypeConverterProvider, customerServiceNumberProvider, addressValidatorProvider, checkoutStorageProvider, deliveryOptionConverterProvider, promotionProvider, loyaltyProvider, walletProvider, summaryProvider);
  }

  /**
   * Takes javax.inject providers, so callers that are not Dagger can construct the builder
   * provider with their own Provider implementations.
   */
  public static CheckoutSummaryBuilderProvider newInstance(
      javax.inject.Provider<OffsetProvider> cartProvider, javax.inject.Provider<core.IdGenerator> resourceProvider,
      javax.inject.Provider<lineitems.LineItemInfo> priceProvider,
      javax.inject.Provider<app.checkout.shipping.CarrierCatalog> couponProvider,
      javax.inject.Provider<app.checkout.contract.ItemMapper<ModuleItem, app.checkout.shipping.ShippingRequest>> paymentMethodMapProvider,
      javax.inject.Provider<PriceFormatter> priceFormatterProvider,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringMapper> checkoutHelperProvider,
      javax.inject.Provider<SettingsRegistry> settingsProvider,
      javax.inject.Provider<Converter<app.checkout.lineitem.LineItemInput, String>> paymentTypeConverterProvider,
      javax.inject.Provider<GetCustomerServiceNumber> customerServiceNumberProvider,
      javax.inject.Provider<text.format.TextFormatter> addressValidatorProvider,
      javax.inject.Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      javax.inject.Provider<Converter<DeliveryOptionBO, String>> deliveryOptionConverterProvider,
      javax.inject.Provider<ProductLoader> promotionProvider, javax.inject.Provider<resources.ResourceReader> loyaltyProvider,
      javax.inject.Provider<MboxClient> walletProvider, javax.inject.Provider<app.checkout5.FeatureFlags> summaryProvider) {
    return new CheckoutSummaryBuilderProvider(cartProvider, resourceProvider, priceProvider, couponProvider, paymentMethodMapProvider, priceFormatterProvider, submitButtonProvider, contextProvider, checkoutHelperProvider, settingsProvider, paymentTypeConverterProvider, customerServiceNumberProvider, addressValidatorProvider, checkoutStorageProvider, deliveryOptionConverterProvider, promotionProvider, loyaltyProvider, walletProvider, summaryProvider);
  }

  @Override
  public CheckoutSummaryBuilderProvider get() {
    // Passes the dagger.internal providers where javax.inject providers are expected, which
    // type-checks because Dagger's internal Provider extends javax.inject.Provider.
    return newInstance(cartProvider, resourceProvider, priceProvider, couponProvider, paymentMethodMapProvider, priceFormatterProvider, submitButtonProvider, contextProvider, checkoutHelperProvider, settingsProvider, paymentTypeConverterProvider, customerServiceNumberProvider, addressValidatorProvider, checkoutStorageProvider, deliveryOptionConverterProvider, promotionProvider, loyaltyProvider, walletProvider, summaryProvider);
  }
}
