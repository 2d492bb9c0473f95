/*
 * Dagger factory whose get() returns a new PrimaryAssetConverter each call; getInstance() returns
 * one shared factory, which the holder class creates on first use.
 */
package app.providers;

public final class PrimaryAssetConverterProvider implements dagger.internal.Factory<PrimaryAssetConverter> {
  public static PrimaryAssetConverterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PrimaryAssetConverter create() {
    return new PrimaryAssetConverter();
  }

  @Override
  public PrimaryAssetConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final PrimaryAssetConverterProvider INSTANCE = new PrimaryAssetConverterProvider();
  }
}
