package app.di7;

import androidx.lifecycle.p_2;

import monitoring.AppLifecycleOwner;

import yq0.e_2;
import yq0.i_2;

/**
 * Exposes AppLifecycleOwner as a p_2, returning the same object it is given.
 */
public final class LifecycleOwnerFactory implements e_2<p_2> {
  public static p_2 provideLifecycleOwner(AppLifecycleOwner owner) {
    return i_2.d(LifecycleModule.provideLifecycleOwner(owner));
  }
}
