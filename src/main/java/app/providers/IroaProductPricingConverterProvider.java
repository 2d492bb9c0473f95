/*
 * Dagger factory whose get() returns a new IroaProductPricingConverter on every call;
 * getInstance() returns one shared factory instance, which the holder class creates lazily on
 * first use.
 */
package app.providers;

public final class IroaProductPricingConverterProvider implements dagger.internal.Factory<IroaProductPricingConverter> {
  public static IroaProductPricingConverterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static IroaProductPricingConverter create() {
    return new IroaProductPricingConverter();
  }

  @Override
  public IroaProductPricingConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final IroaProductPricingConverterProvider INSTANCE = new IroaProductPricingConverterProvider();
  }
}
