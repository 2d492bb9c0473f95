package app.checkout.mapper;

/**
 * Stateless factory for ShippingAddressConverter2, shared through a holder singleton.
 */
public final class ShippingAddressConverter2Factory implements dagger.internal.Factory<ShippingAddressConverter2> {
  @Override
  public ShippingAddressConverter2 get() {
    return newInstance();
  }

  public static ShippingAddressConverter2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingAddressConverter2 newInstance() {
    // A new converter is built on each call.
    return new ShippingAddressConverter2();
  }

  private static final class InstanceHolder {
    static final ShippingAddressConverter2Factory INSTANCE = new ShippingAddressConverter2Factory();
  }
}
