/*
 * Dagger factory that builds a new MarketingPreferencesConverter on every get, served through one
 * shared factory instance.
 */
package app.factories;

import dagger.internal.Factory;

public final class MarketingPreferencesConverterFactory implements Factory<MarketingPreferencesConverter> {
  @Override
  public MarketingPreferencesConverter get() {
    return newInstance();
  }

  public static MarketingPreferencesConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call constructs a fresh converter; only the factory is shared.
   */
  public static MarketingPreferencesConverter newInstance() {
    return new MarketingPreferencesConverter();
  }

  /**
   * INSTANCE is created the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final MarketingPreferencesConverterFactory INSTANCE = new MarketingPreferencesConverterFactory();
  }
}
