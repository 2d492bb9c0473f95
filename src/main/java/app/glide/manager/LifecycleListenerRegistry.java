/*
 * Lets LifecycleCallbacks be added to and removed from a lifecycle source.
 */
package app.glide.manager;

public interface LifecycleListenerRegistry {

  void remove(LifecycleCallback callback);

  void add(LifecycleCallback callback);

}
