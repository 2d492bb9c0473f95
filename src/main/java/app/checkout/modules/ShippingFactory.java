package app.checkout.modules;

import core.IdGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for RelatedProduct2; each get resolves the IdGenerator and returns a new
 * instance.
 */
public final class ShippingFactory implements Factory<RelatedProduct2> {
  private final Provider<IdGenerator> configProvider;

  private ShippingFactory(Provider<IdGenerator> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public RelatedProduct2 get() {
    return provideInstance(configProvider.get());
  }

  public static ShippingFactory create(Provider<IdGenerator> configProvider) {
    return new ShippingFactory(configProvider);
  }

  public static RelatedProduct2 provideInstance(IdGenerator config) {
    return new RelatedProduct2(config);
  }
}
