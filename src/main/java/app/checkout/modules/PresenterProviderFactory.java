package app.checkout.modules;

import app.converter.ModuleItem;
import app.storage2.ReferenceFlagCache;
import checkout.modules.CheckoutSubmitButtonItem;
import renriro.OfferRecorder;
import core.IdGenerator;
import core.ItemMapper;
import shipping.ShippingRequest;
import di.BindingProvider;
import di.Factory;
import inject.Provider;

/**
 * Builds a CheckoutSummaryBuilder2 on each get(), resolving every binding at that moment.
 */
public final class PresenterProviderFactory implements Factory<CheckoutSummaryBuilder2> {
  private final BindingProvider<IdGenerator> storeProvider;

  private final BindingProvider<ItemMapper<ModuleItem, String>> nameProvider;

  private final BindingProvider<ItemMapper<ModuleItem, ShippingRequest>> priceProvider;

  private final BindingProvider<CheckoutSubmitButtonItem.Builder> userProvider;

  private final BindingProvider<ReferenceFlagCache> pricingProvider;

  private final BindingProvider<OfferRecorder> cartProvider;

  private PresenterProviderFactory(BindingProvider<IdGenerator> storeProvider,
      BindingProvider<ItemMapper<ModuleItem, String>> nameProvider,
      BindingProvider<ItemMapper<ModuleItem, ShippingRequest>> priceProvider,
      BindingProvider<CheckoutSubmitButtonItem.Builder> userProvider,
      BindingProvider<ReferenceFlagCache> pricingProvider, BindingProvider<OfferRecorder> cartProvider) {
    this.storeProvider = storeProvider;
    this.nameProvider = nameProvider;
    this.priceProvider = priceProvider;
    this.userProvider = userProvider;
    this.pricingProvider = pricingProvider;
    this.cartProvider = cartProvider;
  }

  public static PresenterProviderFactory create(BindingProvider<IdGenerator> storeProvider,
      BindingProvider<ItemMapper<ModuleItem, String>> nameProvider,
      BindingProvider<ItemMapper<ModuleItem, ShippingRequest>> priceProvider,
      BindingProvider<CheckoutSubmitButtonItem.Builder> userProvider,
      BindingProvider<ReferenceFlagCache> pricingProvider, BindingProvider<OfferRecorder> cartProvider) {
    return new PresenterProviderFactory(storeProvider, nameProvider, priceProvider, userProvider, pricingProvider, cartProvider);
  }

  public static CheckoutSummaryBuilder2 newInstance(IdGenerator store,
      ItemMapper<ModuleItem, String> name, ItemMapper<ModuleItem, ShippingRequest> price,
      Provider<CheckoutSubmitButtonItem.Builder> user, ReferenceFlagCache pricing,
      OfferRecorder cart) {
    // Argument order must match the CheckoutSummaryBuilder2 constructor; the parameter names here
    // do not describe the types they carry.
    return new CheckoutSummaryBuilder2(store, name, price, user, pricing, cart);
  }

  @Override
  public CheckoutSummaryBuilder2 get() {
    // The submit button builder binding is passed as a provider, not resolved, so the built object
    // can ask it for a new builder each time it needs one.
    return newInstance(storeProvider.get(), nameProvider.get(), priceProvider.get(), userProvider, pricingProvider.get(), cartProvider.get());
  }
}
