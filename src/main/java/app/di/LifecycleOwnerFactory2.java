package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import app.cart3.ScreenLifecycleObserver;

/**
 * get() takes no provider and always passes null to provideLifecycleOwner.
 */
public final class LifecycleOwnerFactory2 implements Factory<androidx.lifecycle.p_2> {
  @Override
  public androidx.lifecycle.p_2 get() {
    return provideLifecycleOwner(null);
  }

  public static androidx.lifecycle.p_2 provideLifecycleOwner(ScreenLifecycleObserver screenLifecycleObserver) {
    return checkNotNull(LifecycleOwnerModule.asLifecycleOwner(screenLifecycleObserver));
  }
}
