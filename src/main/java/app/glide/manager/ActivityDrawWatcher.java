/*
 * Detects the first draw of a watched activity and then unblocks hardware bitmaps through
 * HardwareConfigState. The first onDraw posts work to the UI thread, and that work unblocks, sets
 * drawn, removes that listener and clears the watch set; after that, watch returns at once.
 */
package app.glide.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A Watcher that determines if an {@link Activity} has been drawn at least once.
 */
final class ActivityDrawWatcher implements ActivityWatcher {

  /**
   * The set is backed by a WeakHashMap, so watched activities can still be garbage collected, and
   * add returning false filters repeat calls for the same activity.
   */
  final Set<Activity> watchedActivities =
      Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
  volatile boolean drawn;

  @Override
  public void watch(final Activity activity) {
    if (drawn) {
      return;
    }

    if (!watchedActivities.add(activity)) {
      return;
    }

    final View decorView = activity.getWindow().getDecorView();
    final ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
      @Override
      public void onDraw() {
        // Captures the draw listener itself, since this inside the Runnable refers to the
        // Runnable.
        final ViewTreeObserver.OnDrawListener listener = this;
        Util.postOnUiThread(new Runnable() {
          @Override
          public void run() {
            HardwareConfigState.getInstance().unblockHardwareBitmaps();
            drawn = true;
            removeDrawListener(decorView, listener);
            watchedActivities.clear();
          }
        });
      }
    };
    decorView.getViewTreeObserver().addOnDrawListener(listener);
  }

  static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener listener) {
    view.getViewTreeObserver().removeOnDrawListener(listener);
  }
}
