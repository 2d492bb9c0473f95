package app.di7;

import androidx.lifecycle.LifecycleObserver;

import monitoring.AppLifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes AppLifecycleOwner as a LifecycleObserver, returning the same object it is given.
 */
public final class LifecycleOwnerFactory implements Factory<LifecycleObserver> {
  public static LifecycleObserver provideLifecycleOwner(AppLifecycleOwner owner) {
    return Preconditions.checkNotNullFromProvides(LifecycleModule.provideLifecycleOwner(owner));
  }
}
