package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CreditCardModuleList;
import app.checkout.modules.CreditCardModulesBuilder;
import app.checkout.modules.ValidatorRegistry;
import layout.LayoutProvider;

/**
 * Injection factory for CreditCardDataSourceProviderImpl; the credit card builder is passed as a lazy provider and the
 * other dependencies are resolved each time.
 */
public final class TotalsFactory implements dagger.internal.Factory<CreditCardDataSourceProviderImpl> {
  private final dagger.internal.Provider<CreditCardModulesBuilder> totalsSupplier;

  private final dagger.internal.Provider<ModuleRestorer<CreditCardModuleList>> rulesSupplier;

  private final dagger.internal.Provider<ValidatorRegistry> shippingSupplier;

  private final dagger.internal.Provider<LayoutProvider> loyaltySupplier;

  private TotalsFactory(dagger.internal.Provider<CreditCardModulesBuilder> totalsSupplier,
      dagger.internal.Provider<ModuleRestorer<CreditCardModuleList>> rulesSupplier,
      dagger.internal.Provider<ValidatorRegistry> shippingSupplier, dagger.internal.Provider<LayoutProvider> loyaltySupplier) {
    this.totalsSupplier = totalsSupplier;
    this.rulesSupplier = rulesSupplier;
    this.shippingSupplier = shippingSupplier;
    this.loyaltySupplier = loyaltySupplier;
  }

  public static TotalsFactory create(dagger.internal.Provider<CreditCardModulesBuilder> totalsSupplier,
      dagger.internal.Provider<ModuleRestorer<CreditCardModuleList>> rulesSupplier,
      dagger.internal.Provider<ValidatorRegistry> shippingSupplier, dagger.internal.Provider<LayoutProvider> loyaltySupplier) {
    return new TotalsFactory(totalsSupplier, rulesSupplier, shippingSupplier, loyaltySupplier);
  }

  /**
   * Only the first argument is a provider; CreditCardDataSourceProviderImpl can fetch builders from it more than once,
   * while the rest are single instances.
   */
  public static CreditCardDataSourceProviderImpl provide(javax.inject.Provider<CreditCardModulesBuilder> totalsSupplier,
      ModuleRestorer<CreditCardModuleList> rulesSupplier, ValidatorRegistry shippingSupplier,
      LayoutProvider loyaltySupplier) {
    return new CreditCardDataSourceProviderImpl(totalsSupplier, rulesSupplier, shippingSupplier, loyaltySupplier);
  }

  @Override
  public CreditCardDataSourceProviderImpl get() {
    // A new CreditCardDataSourceProviderImpl per call, with restorer, validator registry and layout provider resolved
    // right then.
    return provide(totalsSupplier, rulesSupplier.get(), shippingSupplier.get(), loyaltySupplier.get());
  }
}
