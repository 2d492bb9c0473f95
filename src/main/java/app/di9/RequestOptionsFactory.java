/*
 * Supplies RequestOptions by resolving a DateFormatter on each get() and passing it, with a fixed
 * RequestConfig, to asOptions. Because asOptions returns the formatter itself, the binding yields
 * whatever DateFormatter instance the provider gave, and the config contents have no effect on it.
 */
package app.di9;

import app.checkout5.DateFormatter;
import app.core.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestOptionsFactory implements Factory<RequestOptions> {
  private final RequestConfig config;

  private final Provider<DateFormatter> dateFormatterProvider;

  private RequestOptionsFactory(
      RequestConfig config, Provider<DateFormatter> dateFormatterProvider) {
    this.config = config;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public RequestOptions get() {
    return provideRequestOptions(config, dateFormatterProvider.get());
  }

  public static RequestOptionsFactory create(
      RequestConfig config, Provider<DateFormatter> dateFormatterProvider) {
    return new RequestOptionsFactory(config, dateFormatterProvider);
  }

  public static RequestOptions provideRequestOptions(
      RequestConfig config, DateFormatter dateFormatter) {
    // A null formatter would pass through asOptions as null and be rejected here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(config.asOptions(dateFormatter));
  }
}
