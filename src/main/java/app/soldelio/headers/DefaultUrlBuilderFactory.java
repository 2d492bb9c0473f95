package app.soldelio.headers;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for DefaultUrlBuilder that takes both base urls from string providers.
 */
public final class DefaultUrlBuilderFactory implements e_2<DefaultUrlBuilder> {
  private final j_2<String> baseUrlProvider;

  private final j_2<String> fallbackUrlProvider;

  private DefaultUrlBuilderFactory(
      j_2<String> baseUrlProvider, j_2<String> fallbackUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.fallbackUrlProvider = fallbackUrlProvider;
  }

  @Override
  public DefaultUrlBuilder get() {
    // The two strings are read on every call, so each built object uses the current values.
    return newInstance(baseUrlProvider.get(), fallbackUrlProvider.get());
  }

  public static DefaultUrlBuilderFactory create(
      j_2<String> baseUrlProvider, j_2<String> fallbackUrlProvider) {
    // Keeps the providers only; values are read later in get.
    return new DefaultUrlBuilderFactory(baseUrlProvider, fallbackUrlProvider);
  }

  /**
   * Proxies {@link DefaultUrlBuilder#DefaultUrlBuilder(String, String)}.
   */
  public static DefaultUrlBuilder newInstance(String baseUrl, String fallbackUrl) {
    return new DefaultUrlBuilder(baseUrl, fallbackUrl);
  }
}
