package app.di7;

import androidx.lifecycle.p_2;

import monitoring.AppLifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes AppLifecycleOwner as a p_2, returning the same object it is given.
 */
public final class LifecycleOwnerFactory implements Factory<p_2> {
  public static p_2 provideLifecycleOwner(AppLifecycleOwner owner) {
    return Preconditions.checkNotNullFromProvides(LifecycleModule.provideLifecycleOwner(owner));
  }
}
