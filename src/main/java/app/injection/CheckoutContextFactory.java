package app.injection;

import android.content.Context;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.ModuleListBuilder3;
import app.checkout.modules.PromoCodeSelector;

/**
 * Injection factory for PromoCodeDataSourceProviderImpl that keeps the module list builder as a provider and
 * resolves the restorer and Context on each get().
 */
public final class CheckoutContextFactory implements dagger.internal.Factory<PromoCodeDataSourceProviderImpl> {
  private final dagger.internal.Provider<ModuleListBuilder3> stateSupplier;

  private final dagger.internal.Provider<ModuleRestorer<PromoCodeSelector>> rulesSupplier;

  private final dagger.internal.Provider<Context> contextProvider;

  private CheckoutContextFactory(dagger.internal.Provider<ModuleListBuilder3> stateSupplier,
      dagger.internal.Provider<ModuleRestorer<PromoCodeSelector>> rulesSupplier,
      dagger.internal.Provider<Context> contextProvider) {
    this.stateSupplier = stateSupplier;
    this.rulesSupplier = rulesSupplier;
    this.contextProvider = contextProvider;
  }

  public static CheckoutContextFactory create(dagger.internal.Provider<ModuleListBuilder3> stateSupplier,
      dagger.internal.Provider<ModuleRestorer<PromoCodeSelector>> rulesSupplier,
      dagger.internal.Provider<Context> contextProvider) {
    return new CheckoutContextFactory(stateSupplier, rulesSupplier, contextProvider);
  }

  /**
   * Takes the builder as a provider but the restorer and Context as resolved instances.
   */
  public static PromoCodeDataSourceProviderImpl provide(javax.inject.Provider<ModuleListBuilder3> stateSupplier,
      ModuleRestorer<PromoCodeSelector> rulesSupplier, Context context) {
    return new PromoCodeDataSourceProviderImpl(stateSupplier, rulesSupplier, context);
  }

  @Override
  public PromoCodeDataSourceProviderImpl get() {
    // The Context is fetched from its provider on every call, so each PromoCodeDataSourceProviderImpl holds
    // whatever Context that provider returns.
    return provide(stateSupplier, rulesSupplier.get(), contextProvider.get());
  }
}
