package app.injection;

import android.content.Context;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.ModuleListBuilder3;
import app.checkout.modules.PromoCodeSelector;

/**
 * Injection factory for CheckoutContext that keeps the module list builder as a provider and
 * resolves the restorer and Context on each get().
 */
public final class CheckoutContextFactory implements yq0.e_2<CheckoutContext> {
  private final yq0.j_2<ModuleListBuilder3> stateSupplier;

  private final yq0.j_2<ModuleRestorer<PromoCodeSelector>> rulesSupplier;

  private final yq0.j_2<Context> contextProvider;

  private CheckoutContextFactory(yq0.j_2<ModuleListBuilder3> stateSupplier,
      yq0.j_2<ModuleRestorer<PromoCodeSelector>> rulesSupplier,
      yq0.j_2<Context> contextProvider) {
    this.stateSupplier = stateSupplier;
    this.rulesSupplier = rulesSupplier;
    this.contextProvider = contextProvider;
  }

  public static CheckoutContextFactory create(yq0.j_2<ModuleListBuilder3> stateSupplier,
      yq0.j_2<ModuleRestorer<PromoCodeSelector>> rulesSupplier,
      yq0.j_2<Context> contextProvider) {
    return new CheckoutContextFactory(stateSupplier, rulesSupplier, contextProvider);
  }

  /**
   * Takes the builder as a provider but the restorer and Context as resolved instances.
   */
  public static CheckoutContext provide(javax.inject.Provider<ModuleListBuilder3> stateSupplier,
      ModuleRestorer<PromoCodeSelector> rulesSupplier, Context context) {
    return new CheckoutContext(stateSupplier, rulesSupplier, context);
  }

  @Override
  public CheckoutContext get() {
    // The Context is fetched from its provider on every call, so each CheckoutContext holds
    // whatever Context that provider returns.
    return provide(stateSupplier, rulesSupplier.get(), contextProvider.get());
  }
}
