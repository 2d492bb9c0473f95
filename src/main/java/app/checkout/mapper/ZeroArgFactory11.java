package app.checkout.mapper;

/**
 * Stateless factory for ShippingAddressDetailConverter, shared through a holder singleton.
 */
public final class ZeroArgFactory11 implements dagger.internal.Factory<ShippingAddressDetailConverter> {
  @Override
  public ShippingAddressDetailConverter get() {
    return newInstance();
  }

  public static ZeroArgFactory11 create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingAddressDetailConverter newInstance() {
    // Allowed because this factory is in the same package as the package-private constructor.
    return new ShippingAddressDetailConverter();
  }

  private static final class InstanceHolder {
    static final ZeroArgFactory11 INSTANCE = new ZeroArgFactory11();
  }
}
