/*
 * Connectivity monitor that adds its listener to GroupProduct.get(context) on start and removes it
 * on stop; destroy changes nothing.
 */
package app.glide.manager;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;

final class ConnectivityMonitorRegistrant implements ConnectivityMonitor {
  private final Context context;
  final ConnectivityMonitor.ConnectivityListener listener;

  ConnectivityMonitorRegistrant(Context context, ConnectivityMonitor.ConnectivityListener listener) {
    // Keeps the application context rather than the caller's, so a short-lived context is not held
    // for the monitor's life.
    this.context = context.getApplicationContext();
    this.listener = listener;
  }

  private void register() {
    GroupProduct.get(context).add(listener);
  }

  private void unregister() {
    GroupProduct.get(context).remove(listener);
  }

  @Override
  public void onStart() {
    register();
  }

  @Override
  public void onStop() {
    unregister();
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
