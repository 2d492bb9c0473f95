/*
 * String storage keyed by namespace and key, with a bulk put per namespace, a separate boolean
 * flag setter and a key listing.
 */
package app.flags3;

import java.util.Collection;
import java.util.Map;

/**
 * Simple string persistence.
 */
public interface ValueStore {
  void putValue(String namespace, String key, String value);

  String getValue(String namespace, String key);

  void putValues(String namespace, Map<String, String> data);

  void putFlag(String key, boolean flag);

  Collection<String> keys();
}
