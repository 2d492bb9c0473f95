/*
 * Callback told when an ItemRangeListener is added and when one is removed.
 */
package com.evtetra.cms;

public interface ResultCallback {
  void onAdded(ItemRangeListener item);

  void onRemoved(ItemRangeListener item);
}
