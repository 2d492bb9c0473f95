package app.glide.manager;

import android.content.Context;

/**
 * Builds the monitor that delivers connectivity changes to the given listener.
 */
public interface ConnectivityMonitorFactory2 {
  ConnectivityMonitorFactory create(Context context, ConnectivityMonitorFactory.ConnectivityListener listener);
}
