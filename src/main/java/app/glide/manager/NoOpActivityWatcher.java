package app.glide.manager;

import android.app.Activity;

/**
 * A no-op implementation of {@link ActivityWatcher}.
 */
final class NoOpActivityWatcher implements ActivityWatcher {

  /**
   * Ignores every activity, so no draw listener is ever installed.
   */
  @Override
  public void watch(Activity activity) {
    // no op
  }
}
