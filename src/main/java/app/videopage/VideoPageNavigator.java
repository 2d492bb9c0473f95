/*
 * Routes navigation through NavigationHelper2 and hands it the destination's container id, the
 * bundle and a back-stack flag. On screens smaller than large, the watch-video destination is
 * swapped for its portrait normal variant. navigate is the shorthand that passes clearBackStack
 * false.
 */
package app.videopage;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.nav.FragmentNavigator.FragmentDestination;
import app.nav.NavigationHelper2;

public class VideoPageNavigator {

  public static void navigate(
      FragmentActivity activity,
      Bundle bundle,
      FragmentDestination fragmentDestination) {
    navigateWithOption(activity, bundle, fragmentDestination, false);
  }

  public static void navigateWithOption(
      FragmentActivity activity,
      Bundle bundle,
      FragmentDestination fragmentDestination,
      boolean clearBackStack) {
    NavigationHelper2 navigationHelper = new NavigationHelper2(activity);

    boolean largeScreen = isLargeScreen(activity);
    // Only WATCH_VIDEO_FRAGMENT on a small, normal or undefined-size screen is replaced; every
    // other destination passes through unchanged.
    if (fragmentDestination == FragmentDestination.WATCH_VIDEO_FRAGMENT && !largeScreen) {
      fragmentDestination = resolveScreenType(fragmentDestination);
    }

    navigationHelper.navigate(fragmentDestination.getContainerId(), bundle, clearBackStack);
  }

  private static boolean isLargeScreen(Context context) {
    // Masks the size bits of screenLayout; only the large and xlarge sizes exceed
    // SCREENLAYOUT_SIZE_NORMAL.
    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >
        Configuration.SCREENLAYOUT_SIZE_NORMAL;
  }

  private static FragmentDestination resolveScreenType(
      FragmentDestination fragmentDestination) {
    if (fragmentDestination == FragmentDestination.WATCH_VIDEO_FRAGMENT) {
      return FragmentDestination.WATCH_VIDEO_PORTRAIT_NORMAL_FRAGMENT;
    }
    return fragmentDestination;
  }
}
