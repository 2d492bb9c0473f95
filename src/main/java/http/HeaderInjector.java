package http;

import java.util.Map;

/**
 * Adjusts the headers that are sent with each request.
 */
public interface HeaderInjector {

  /**
   * Adds or changes headers in the given map.
   * @param out the header map
   */
  public void injectHeaders(Map<String, String> out);
}
