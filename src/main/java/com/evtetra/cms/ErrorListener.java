/*
 * Callback that receives an error as an int message value.
 */
package com.evtetra.cms;

public interface ErrorListener {
  void onError(int message);
}
