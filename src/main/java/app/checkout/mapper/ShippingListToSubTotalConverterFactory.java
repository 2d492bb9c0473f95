/*
 * Singleton factory for ShippingListToSubTotalConverter. The factory is shared, and each get() or
 * newInstance() call constructs a new converter.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class ShippingListToSubTotalConverterFactory implements Factory<ShippingListToSubTotalConverter> {
  private static final class Holder {
    static final ShippingListToSubTotalConverterFactory INSTANCE = new ShippingListToSubTotalConverterFactory();
  }

  public static ShippingListToSubTotalConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public ShippingListToSubTotalConverter get() {
    return newInstance();
  }

  public static ShippingListToSubTotalConverter newInstance() {
    return new ShippingListToSubTotalConverter();
  }
}
