package app.soldelio.headers;

/**
 * Turns relative paths into absolute urls; urls not starting with a slash are returned unchanged.
 */
public interface UrlBuilder {

  /**
   * Resolves an url against the first base url.
   *
   * @param relativeUrl partial or global url
   * @param prefix path segment put before a partial url, or null
   * @return resolved url
   */
  String buildUrl(String relativeUrl, String prefix);

  /**
   * Resolves an url against the second base url.
   *
   * @param relativeUrl partial or global url
   * @return resolved url
   */
  String buildUrl(String relativeUrl);
}
