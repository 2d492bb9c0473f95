package app.glide.manager;

/**
 * An interface for listening to lifecycle events.
 */
public interface LifecycleCallback {
  /**
   * Called when the observed lifecycle starts.
   */
  void onStart();

  /**
   * Called when the observed lifecycle stops.
   */
  void onStop();

  /**
   * Called when the observed lifecycle is destroyed.
   */
  void onDestroy();
}
