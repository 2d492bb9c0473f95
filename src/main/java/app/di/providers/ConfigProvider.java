/*
 * Stateless factory for AnalyticsWrapperConverter: one shared factory, created lazily through the
 * nested Holder class, returns a new converter from each get or create call.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory<AnalyticsWrapperConverter> {

  public static ConfigProvider instance() {
    return Holder.instance;
  }

  @Override
  public AnalyticsWrapperConverter get() {
    return create();
  }

  public static AnalyticsWrapperConverter create() {
    return new AnalyticsWrapperConverter();
  }


  private static final class Holder {
    static final ConfigProvider instance = new ConfigProvider();
  }
}
