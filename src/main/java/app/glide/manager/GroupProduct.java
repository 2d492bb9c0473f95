package app.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One connectivity broadcast registration for the whole process: registered while at least one
 * listener is added, and each listener is told when the connected state changes.
 */
final class GroupProduct {
  private static final String TAG = "ConnectivityMonitor";
  private static volatile GroupProduct instance;

  private final Context context;
  final Set<ConnectivityMonitor.ConnectivityListener> listeners = new HashSet<>();
  private boolean isRegistered;
  private boolean isConnected;

  private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      List<ConnectivityMonitor.ConnectivityListener> toNotify;
      boolean wasConnected;
      synchronized (GroupProduct.this) {
        wasConnected = isConnected;
        isConnected = isConnected();
        if (wasConnected == isConnected) {
          return;
        }
        toNotify = new ArrayList<>(listeners);
      }
      for (ConnectivityMonitor.ConnectivityListener listener : toNotify) {
        listener.onConnectivityChanged(!wasConnected); // the new state, as it differs
      }
    }
  };

  private GroupProduct(Context context) {
    this.context = context.getApplicationContext();
  }

  static GroupProduct get(Context context) {
    if (instance == null) {
      synchronized (GroupProduct.class) {
        if (instance == null) {
          instance = new GroupProduct(context);
        }
      }
    }
    return instance;
  }

  synchronized void add(ConnectivityMonitor.ConnectivityListener listener) {
    listeners.add(listener);
    if (!isRegistered) {
      isConnected = isConnected();
      try {
        context.registerReceiver(
            connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        isRegistered = true;
      } catch (SecurityException e) {
        Log.w(TAG, "Failed to register", e);
      }
    }
  }

  synchronized void remove(ConnectivityMonitor.ConnectivityListener listener) {
    listeners.remove(listener);
    if (isRegistered && listeners.isEmpty()) {
      context.unregisterReceiver(connectivityReceiver);
      isRegistered = false;
    }
  }

  @SuppressWarnings("deprecation")
  private boolean isConnected() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager == null) {
      // Without the service the device is taken as connected, so requests are not held back.
      return true;
    }
    try {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      return networkInfo != null && networkInfo.isConnected();
    } catch (RuntimeException e) {
      // Lacking ACCESS_NETWORK_STATE or a platform fault: taken as connected.
      return true;
    }
  }
}
