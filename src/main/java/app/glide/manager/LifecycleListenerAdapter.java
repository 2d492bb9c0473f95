/*
 * Bridges an androidx Lifecycle to a set of LifecycleCallbacks, observing it from construction and
 * forwarding start, stop and destroy to every added callback. New callbacks get the current state
 * when they are added, and after destroy the adapter stops observing.
 */
package app.glide.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.util.Util;

/**
 * A {@link LifecycleListenerRegistry} implementation that listens to {@link Lifecycle}
 * events and notifies its {@link LifecycleCallback}s appropriately.
 */
final class LifecycleListenerAdapter implements LifecycleListenerRegistry, LifecycleObserver {
  private final Set<LifecycleCallback> listeners = new HashSet<>();
  private final Lifecycle lifecycle;

  LifecycleListenerAdapter(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    // Registering here means events flow as soon as the adapter exists; any catch-up events the
    // Lifecycle sends now reach an empty set.
    lifecycle.addObserver(this);
  }

  @Override
  public void remove(LifecycleCallback callback) {
    listeners.remove(callback);
  }

  @Override
  public void add(LifecycleCallback callback) {
    listeners.add(callback);

    // Replays the current state: DESTROYED gives onDestroy, STARTED or RESUMED gives onStart, and
    // INITIALIZED or CREATED gives onStop. A callback added twice is stored once but notified each
    // time.
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      callback.onDestroy();
    } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      callback.onStart();
    } else {
      callback.onStop();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(LifecycleOwner owner) {
    // Dispatch runs over Util.getSnapshot(listeners) rather than the live set, so callbacks may
    // add or remove during it.
    for (LifecycleCallback lifecycleListener : Util.getSnapshot(listeners)) {
      lifecycleListener.onDestroy();
    }

    owner.getLifecycle().removeObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(LifecycleOwner owner) {
    for (LifecycleCallback lifecycleListener : Util.getSnapshot(listeners)) {
      lifecycleListener.onStart();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(LifecycleOwner owner) {
    for (LifecycleCallback lifecycleListener : Util.getSnapshot(listeners)) {
      lifecycleListener.onStop();
    }
  }
}
