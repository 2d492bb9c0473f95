/*
 * Builds a ConnectivityMonitor for a context that reports changes to the given listener.
 */
package app.glide.manager;

import com.bumptech.glide.manager.ConnectivityMonitor;

import android.content.Context;

public interface ConnectivityMonitorFactory2 {
  ConnectivityMonitor create(Context context, ConnectivityMonitor.ConnectivityListener listener);
}
