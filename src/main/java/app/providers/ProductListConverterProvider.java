/*
 * Dagger factory whose get() returns a new PriceConverter each call; getInstance() returns one
 * shared factory, which the holder class creates on first use.
 */
package app.providers;

public final class ProductListConverterProvider implements dagger.internal.Factory<PriceConverter> {
  public static ProductListConverterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PriceConverter create() {
    return new PriceConverter();
  }

  @Override
  public PriceConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final ProductListConverterProvider INSTANCE = new ProductListConverterProvider();
  }
}
