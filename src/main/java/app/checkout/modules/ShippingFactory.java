/*
 * create wraps the IdGenerator provider for the graph, and the static provideInstance builds a
 * ModuleListBuilder3 directly for callers that already hold an IdGenerator.
 */
package app.checkout.modules;

import core.IdGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ModuleListBuilder3; each get resolves the IdGenerator and returns a new
 * instance.
 */
public final class ShippingFactory implements Factory<ModuleListBuilder3> {
  private final Provider<IdGenerator> configProvider;

  private ShippingFactory(Provider<IdGenerator> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ModuleListBuilder3 get() {
    // Resolved per call, so each builder gets the IdGenerator the binding returns at that time.
    return provideInstance(configProvider.get());
  }

  public static ShippingFactory create(Provider<IdGenerator> configProvider) {
    return new ShippingFactory(configProvider);
  }

  public static ModuleListBuilder3 provideInstance(IdGenerator config) {
    return new ModuleListBuilder3(config);
  }
}
