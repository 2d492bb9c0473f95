package app.glide.manager;

/**
 * A connectivity monitor that does nothing.
 */
class NoOpConnectivityMonitor implements ConnectivityMonitorFactory {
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
