package app.checkout.mapper;

/**
 * Stateless factory for ProductDetailsMapper, shared through a holder singleton.
 */
public final class ProductDetailsMapperFactory implements dagger.internal.Factory<ProductDetailsMapper> {
  @Override
  public ProductDetailsMapper get() {
    return newInstance();
  }

  public static ProductDetailsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailsMapper newInstance() {
    // A new mapper is built on each call; the factory itself is never rebuilt.
    return new ProductDetailsMapper();
  }

  private static final class InstanceHolder {
    static final ProductDetailsMapperFactory INSTANCE = new ProductDetailsMapperFactory();
  }
}
