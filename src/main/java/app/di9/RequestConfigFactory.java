/*
 * Exposes a fixed RequestConfig as an AppConfiguration. Each get() calls toConfig again, which
 * yields a new view object over the same live fields, and a null result is rejected with
 * NullPointerException.
 */
package app.di9;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestConfigFactory implements Factory<AppConfiguration> {
  private final RequestConfig config;

  private RequestConfigFactory(RequestConfig config) {
    this.config = config;
  }

  @Override
  public AppConfiguration get() {
    return provideAppConfiguration(config);
  }

  public static RequestConfigFactory create(RequestConfig config) {
    return new RequestConfigFactory(config);
  }

  public static AppConfiguration provideAppConfiguration(RequestConfig config) {
    return Preconditions.checkNotNullFromProvides(config.toConfig());
  }
}
