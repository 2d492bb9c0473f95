/*
 * Dagger factory for TokenizationSessionConverter, which takes no arguments. create() hands out a
 * single factory from a lazily loaded holder class, and every get() makes a new converter.
 */
package app.checkout.mapper;

public final class ZeroArgFactory implements dagger.internal.Factory<TokenizationSessionConverter> {
  @Override
  public TokenizationSessionConverter get() {
    return newInstance();
  }

  public static ZeroArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenizationSessionConverter newInstance() {
    return new TokenizationSessionConverter();
  }

  private static final class InstanceHolder {
    static final ZeroArgFactory INSTANCE = new ZeroArgFactory();
  }
}
