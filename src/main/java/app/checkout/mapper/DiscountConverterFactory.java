package app.checkout.mapper;

/**
 * Stateless factory for DiscountConverter, shared through a holder singleton.
 */
public final class DiscountConverterFactory implements dagger.internal.Factory<DiscountConverter> {
  @Override
  public DiscountConverter get() {
    return newInstance();
  }

  public static DiscountConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountConverter newInstance() {
    // Every call returns a new DiscountConverter.
    return new DiscountConverter();
  }

  private static final class InstanceHolder {
    static final DiscountConverterFactory INSTANCE = new DiscountConverterFactory();
  }
}
