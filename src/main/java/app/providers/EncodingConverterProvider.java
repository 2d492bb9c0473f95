/*
 * Dagger factory whose get() returns a new EncodingConverter each call; getInstance() returns one
 * shared factory, which the holder class creates on first use.
 */
package app.providers;

public final class EncodingConverterProvider implements dagger.internal.Factory<EncodingConverter> {
  public static EncodingConverterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static EncodingConverter create() {
    return new EncodingConverter();
  }

  @Override
  public EncodingConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final EncodingConverterProvider INSTANCE = new EncodingConverterProvider();
  }
}
