/*
 * Dagger-style factory for DefaultUrlBuilder. get reads the base URL provider and then the
 * fallback URL provider, and newInstance passes both strings in that order to the constructor.
 * Swapping the two providers in create would swap which base each buildUrl overload resolves
 * against.
 */
package app.soldelio.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUrlBuilderFactory implements Factory<DefaultUrlBuilder> {
  private final Provider<String> baseUrlProvider;

  private final Provider<String> fallbackUrlProvider;

  private DefaultUrlBuilderFactory(
      Provider<String> baseUrlProvider, Provider<String> fallbackUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.fallbackUrlProvider = fallbackUrlProvider;
  }

  @Override
  public DefaultUrlBuilder get() {
    return newInstance(baseUrlProvider.get(), fallbackUrlProvider.get());
  }

  public static DefaultUrlBuilderFactory create(
      Provider<String> baseUrlProvider, Provider<String> fallbackUrlProvider) {
    return new DefaultUrlBuilderFactory(baseUrlProvider, fallbackUrlProvider);
  }

  /**
   * Proxies {@link DefaultUrlBuilder#DefaultUrlBuilder(String, String)}.
   */
  public static DefaultUrlBuilder newInstance(String baseUrl, String fallbackUrl) {
    return new DefaultUrlBuilder(baseUrl, fallbackUrl);
  }
}
