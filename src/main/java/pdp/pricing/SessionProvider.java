/*
 * Dagger Factory that returns a fresh ProductPriceParser from each get or create call. The factory
 * instance itself is created once, lazily, through the holder class.
 */
package pdp.pricing;

import dagger.internal.Factory;

public final class SessionProvider implements Factory<ProductPriceParser> {
  private static final class InstanceHolder {
    static final SessionProvider INSTANCE = new SessionProvider();
  }

  public static SessionProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductPriceParser create() {
        return new ProductPriceParser();
  }

  @Override
  public ProductPriceParser get() {
    return create();
  }
}
