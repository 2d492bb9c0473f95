package app.glide.manager;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A connectivity monitor that does nothing.
 */
class NoOpConnectivityMonitor implements ConnectivityMonitor {
  /**
   * DefaultConnectivityMonitorFactory returns this when ACCESS_NETWORK_STATE is not granted.
   */
  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onDestroy() {
  }

}
