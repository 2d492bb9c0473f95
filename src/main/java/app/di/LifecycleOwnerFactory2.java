/*
 * Exposes a LifecycleObserver by passing a ScreenLifecycleObserver through
 * LifecycleOwnerModule.asLifecycleOwner and checkNotNull. The class holds no providers and has no
 * create method.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import app.cart3.ScreenLifecycleObserver;

public final class LifecycleOwnerFactory2 implements Factory<androidx.lifecycle.LifecycleObserver> {
  @Override
  public androidx.lifecycle.LifecycleObserver get() {
    return provideLifecycleOwner(null);
  }

  public static androidx.lifecycle.LifecycleObserver provideLifecycleOwner(ScreenLifecycleObserver screenLifecycleObserver) {
    return checkNotNull(LifecycleOwnerModule.asLifecycleOwner(screenLifecycleObserver));
  }
}
