package app.glide.manager;

/**
 * A {@link LifecycleListenerRegistry} that keeps no callbacks: added ones are started at once,
 * removing does nothing.
 */
class NoOpLifecycleListenerRegistry implements LifecycleListenerRegistry {

  @Override
  public void remove(LifecycleCallback callback) {
    // no op
  }

  @Override
  public void add(LifecycleCallback callback) {
    // Each callback gets onStart at once. Since none are kept, none ever gets onStop or onDestroy.
    callback.onStart();
  }

}
