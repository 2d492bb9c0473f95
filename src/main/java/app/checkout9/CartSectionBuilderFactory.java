/*
 * Supplies CartSectionBuilder instances from four providers, so each dependency is resolved when a
 * builder is requested rather than when the factory is made. create is the only way to obtain the
 * factory. get builds a new builder on each call, and newInstance builds one from dependencies the
 * caller already holds.
 */
package app.checkout9;

import belvevia.GranifyFlag;
import app.converter.ModuleItem;
import core.IdGenerator;
import app.checkout.contract.ItemMapper;
import app.checkout.shipping.CarrierCatalog;
import app.checkout.shipping.ShippingRequest;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartSectionBuilderFactory implements Factory<CartSectionBuilder> {
  private final Provider<CarrierCatalog> optionResolverProvider;

  private final Provider<ItemMapper<ModuleItem, ShippingRequest>> converterProvider;

  private final Provider<IdGenerator> helperProvider;

  private final Provider<GranifyFlag> checkerProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private CartSectionBuilderFactory(Provider<CarrierCatalog> optionResolverProvider,
      Provider<ItemMapper<ModuleItem, ShippingRequest>> converterProvider,
      Provider<IdGenerator> helperProvider, Provider<GranifyFlag> checkerProvider) {
    this.optionResolverProvider = optionResolverProvider;
    this.converterProvider = converterProvider;
    this.helperProvider = helperProvider;
    this.checkerProvider = checkerProvider;
  }

  public static CartSectionBuilderFactory create(
      Provider<CarrierCatalog> optionResolverProvider,
      Provider<ItemMapper<ModuleItem, ShippingRequest>> converterProvider,
      Provider<IdGenerator> helperProvider, Provider<GranifyFlag> checkerProvider) {
    return new CartSectionBuilderFactory(optionResolverProvider, converterProvider, helperProvider, checkerProvider);
  }

  public static CartSectionBuilder newInstance(CarrierCatalog optionResolver,
      ItemMapper<ModuleItem, ShippingRequest> converter, IdGenerator helper,
      GranifyFlag checker) {
    // The arguments follow the builder's constructor order: catalog, mapper, id generator, flag.
    return new CartSectionBuilder(optionResolver, converter, helper, checker);
  }

  @Override
  public CartSectionBuilder get() {
    // Each call asks every provider again and returns a separate builder, so two builders never
    // share a section list or id set.
    return newInstance(optionResolverProvider.get(), converterProvider.get(), helperProvider.get(), checkerProvider.get());
  }
}
