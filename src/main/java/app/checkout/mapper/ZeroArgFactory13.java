/*
 * Dagger factory for ForgotPasswordConverter, which has no dependencies. create() always returns
 * the holder's single instance, while get() and newInstance build a new converter on each call.
 */
package app.checkout.mapper;

public final class ZeroArgFactory13 implements dagger.internal.Factory<ForgotPasswordConverter> {
  @Override
  public ForgotPasswordConverter get() {
    return newInstance();
  }

  public static ZeroArgFactory13 create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordConverter newInstance() {
    return new ForgotPasswordConverter();
  }

  private static final class InstanceHolder {
    static final ZeroArgFactory13 INSTANCE = new ZeroArgFactory13();
  }
}
