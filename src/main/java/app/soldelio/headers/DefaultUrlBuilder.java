/*
 * Resolves request URLs against one of two bases. The prefixed overload uses baseUrl, and the
 * single-argument overload uses fallbackUrl. Null input yields null, input not starting with a
 * slash is returned unchanged, and slash-led paths are appended to the chosen base.
 */
package app.soldelio.headers;

import okhttp3.HttpUrl;

/**
 * Builds url per category of request.
 */
public class DefaultUrlBuilder implements UrlBuilder {

  private final String baseUrl;
  private final String fallbackUrl;

  public DefaultUrlBuilder(String baseUrl, String fallbackUrl) {
    this.baseUrl = baseUrl;
    this.fallbackUrl = fallbackUrl;
  }

  private HttpUrl.Builder parseBuilder(String url) {
    // The base must parse as an http or https URL, because HttpUrl.parse returns null otherwise
    // and this call then throws NullPointerException.
    return HttpUrl.parse(url).newBuilder();
  }

  private String resolveUrl(String fallbackUrl, String prefix, String relativeUrl) {
    if (relativeUrl == null) {
      return null;
    }
    if (isPathRelative(relativeUrl)) {
      return buildUrl(fallbackUrl, prefix, relativeUrl);
    }
    return relativeUrl;
  }

  private String buildUrl(String baseUrl, String prefix, String relativeUrl) {
    HttpUrl.Builder builder = parseBuilder(baseUrl);
    if (prefix != null) {
      builder.addEncodedPathSegment(prefix);
    }
    String[] parts = relativeUrl.split("\\?");
    builder.addEncodedPathSegments(parts[0].substring(1));
    if (1 < parts.length) {
      builder.encodedQuery(parts[1]);
      if (!parts[1].contains("ro=")) {
        builder.addEncodedPathSegment("c.json");
      }
    }
    return builder.build().toString();
  }

  private boolean isPathRelative(String relativeUrl) {
    return relativeUrl.startsWith("/");
  }

  @Override
  public String buildUrl(String relativeUrl, String prefix) {
    return resolveUrl(baseUrl, prefix, relativeUrl);
  }

  @Override
  public String buildUrl(String relativeUrl) {
    return resolveUrl(fallbackUrl, null, relativeUrl);
  }
}
