package app.checkout.mapper;

/**
 * Stateless factory for ShippingAddressDetailConverter, shared through a holder singleton.
 */
public final class ShippingAddressDetailConverterFactory implements dagger.internal.Factory<ShippingAddressDetailConverter> {
  @Override
  public ShippingAddressDetailConverter get() {
    return newInstance();
  }

  public static ShippingAddressDetailConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingAddressDetailConverter newInstance() {
    // Allowed because this factory is in the same package as the package-private constructor.
    return new ShippingAddressDetailConverter();
  }

  private static final class InstanceHolder {
    static final ShippingAddressDetailConverterFactory INSTANCE = new ShippingAddressDetailConverterFactory();
  }
}
