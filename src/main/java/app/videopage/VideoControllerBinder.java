/*
 * Assigns the tracker to the fragment's videoAnalyticsEmitter field, replacing any earlier value.
 */
package app.videopage;

import app.video.analytics.VideoAnalyticsTracker;

import com.evtetra.productdetail.videoPage.WatchVideoBaseFragment;

public final class VideoControllerBinder {
  public static void bindController(
      WatchVideoBaseFragment view, VideoAnalyticsTracker controller) {
    view.videoAnalyticsEmitter = controller;
  }
}
