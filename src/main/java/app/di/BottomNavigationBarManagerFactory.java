/*
 * Adapts ActivityModule2.provideBottomNavigationBarManager to Dagger's Factory interface: create
 * binds a module instance, and each get() calls back into that module, so any caching depends on
 * the module or on a scoped wrapper around this factory.
 */
package app.di;

import com.evtetra.common.utils.BottomNavigationBarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavigationBarManagerFactory implements Factory<BottomNavigationBarManager> {
  private final ActivityModule2 component;

  private BottomNavigationBarManagerFactory(ActivityModule2 component) {
    this.component = component;
  }

  public static BottomNavigationBarManagerFactory create(ActivityModule2 component) {
    return new BottomNavigationBarManagerFactory(component);
  }

  public static BottomNavigationBarManager provideBottomNavigationBarManager(ActivityModule2 instance) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavigationBarManager());
  }

  @Override
  public BottomNavigationBarManager get() {
    return provideBottomNavigationBarManager(component);
  }
}
