package com.evtetra.common.utils;

/**
 * Sanitizes urls which are to be opened by internal webviews.
 */
public interface InternalWebViewUrlSafeGuard {

  /***
   * Sanitizes the given url.
   *
   * @param url The url which should be sanitized.
   * @return the sanitized url.
   */
  String sanitizeUrl(String url);
}
