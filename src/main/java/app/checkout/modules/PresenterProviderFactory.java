/*
 * Dagger Factory that makes a new CheckoutSummaryBuilder2 on each get call. It resolves five of
 * its six providers at that moment. It passes the submit button builder provider on unresolved, so
 * the summary builder can obtain button builders itself. create wraps the providers once, and
 * newInstance is the direct constructor call, taking arguments in the same order as the fields.
 */
package app.checkout.modules;

import app.converter.ModuleItem;
import app.storage2.ReferenceFlagCache;
import checkout.modules.CheckoutSubmitButtonItem;
import renriro.OfferRecorder;
import core.IdGenerator;
import app.checkout.contract.ItemMapper;
import app.checkout.shipping.ShippingRequest;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class PresenterProviderFactory implements Factory<CheckoutSummaryBuilder2> {
  private final javax.inject.Provider<IdGenerator> storeProvider;

  private final javax.inject.Provider<ItemMapper<ModuleItem, String>> nameProvider;

  private final javax.inject.Provider<ItemMapper<ModuleItem, ShippingRequest>> priceProvider;

  private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> userProvider;

  private final javax.inject.Provider<ReferenceFlagCache> pricingProvider;

  private final javax.inject.Provider<OfferRecorder> cartProvider;

  /**
   * Providers are kept unchecked. A null one throws NullPointerException when get dereferences it;
   * userProvider is never dereferenced here.
   */
  private PresenterProviderFactory(javax.inject.Provider<IdGenerator> storeProvider,
      javax.inject.Provider<ItemMapper<ModuleItem, String>> nameProvider,
      javax.inject.Provider<ItemMapper<ModuleItem, ShippingRequest>> priceProvider,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> userProvider,
      javax.inject.Provider<ReferenceFlagCache> pricingProvider, javax.inject.Provider<OfferRecorder> cartProvider) {
    this.storeProvider = storeProvider;
    this.nameProvider = nameProvider;
    this.priceProvider = priceProvider;
    this.userProvider = userProvider;
    this.pricingProvider = pricingProvider;
    this.cartProvider = cartProvider;
  }

  public static PresenterProviderFactory create(javax.inject.Provider<IdGenerator> storeProvider,
      javax.inject.Provider<ItemMapper<ModuleItem, String>> nameProvider,
      javax.inject.Provider<ItemMapper<ModuleItem, ShippingRequest>> priceProvider,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> userProvider,
      javax.inject.Provider<ReferenceFlagCache> pricingProvider, javax.inject.Provider<OfferRecorder> cartProvider) {
    return new PresenterProviderFactory(storeProvider, nameProvider, priceProvider, userProvider, pricingProvider, cartProvider);
  }

  public static CheckoutSummaryBuilder2 newInstance(IdGenerator store,
      ItemMapper<ModuleItem, String> name, ItemMapper<ModuleItem, ShippingRequest> price,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> user, ReferenceFlagCache pricing,
      OfferRecorder cart) {
    return new CheckoutSummaryBuilder2(store, name, price, user, pricing, cart);
  }

  /**
   * Values are obtained in argument order, so the id generator is resolved first and the offer
   * recorder last; nothing is cached between calls.
   */
  @Override
  public CheckoutSummaryBuilder2 get() {
    return newInstance(storeProvider.get(), nameProvider.get(), priceProvider.get(), userProvider, pricingProvider.get(), cartProvider.get());
  }
}
