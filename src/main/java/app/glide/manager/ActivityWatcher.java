package app.glide.manager;

import android.app.Activity;

/**
 * Watches activities for events such as their first draw.
 */
interface ActivityWatcher {

  /**
   * Starts watching the given activity.
   */
  void watch(Activity activity);
}
