package app.di;

import static provision.ProvisionChecks.checkNotNull;

import provision.ProvisionFactory;
import app.cart3.ScreenLifecycleObserver;

/**
 * get() takes no provider and always passes null to provideLifecycleOwner.
 */
public final class LifecycleOwnerFactory2 implements ProvisionFactory<androidx.lifecycle.LifecycleObserver> {
  @Override
  public androidx.lifecycle.LifecycleObserver get() {
    return provideLifecycleOwner(null);
  }

  public static androidx.lifecycle.LifecycleObserver provideLifecycleOwner(ScreenLifecycleObserver screenLifecycleObserver) {
    return checkNotNull(LifecycleOwnerModule.asLifecycleOwner(screenLifecycleObserver));
  }
}
