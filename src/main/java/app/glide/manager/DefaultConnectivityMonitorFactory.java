/*
 * Chooses a connectivity monitor by whether ACCESS_NETWORK_STATE is granted: a registering monitor
 * when it is, otherwise a no-op one. The choice is logged when debug logging is on for the
 * ConnectivityMonitor tag.
 */
package app.glide.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class DefaultConnectivityMonitorFactory implements ConnectivityMonitorFactory2 {
  @Override
  public ConnectivityMonitor create(
      Context context, final ConnectivityMonitor.ConnectivityListener listener) {
    final int res = ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_NETWORK_STATE);
    boolean permissionGranted = res == PackageManager.PERMISSION_GRANTED;
    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
      Log.d("ConnectivityMonitor", permissionGranted
          ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
          : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
    }
    // Without the permission the listener is never registered, so it receives no connectivity
    // changes.
    return permissionGranted ? new ConnectivityMonitorRegistrant(context, listener)
        : new NoOpConnectivityMonitor();
  }
}
