package com.evtetra.cms;

/**
 *
 * A simple interface that maps keys to strings.
 *
 */
public interface StringMapper {
  /**
   * Looks up the string stored under the given key.
   */
  String mapString(String key);
}
