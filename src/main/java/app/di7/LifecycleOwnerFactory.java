package app.di7;

import androidx.lifecycle.LifecycleObserver;

import monitoring.AppLifecycleOwner;

import yq0.e_2;
import yq0.i_2;

/**
 * Exposes AppLifecycleOwner as a LifecycleObserver, returning the same object it is given.
 */
public final class LifecycleOwnerFactory implements e_2<LifecycleObserver> {
  public static LifecycleObserver provideLifecycleOwner(AppLifecycleOwner owner) {
    return i_2.d(LifecycleModule.provideLifecycleOwner(owner));
  }
}
