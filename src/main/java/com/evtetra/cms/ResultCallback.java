package com.evtetra.cms;

import network.model.ResultItem;

public interface ResultCallback {
  /**
   * Called with the item that was added to the results.
   */
  void onAdded(ResultItem item);

  void onRemoved(ResultItem item);
}
