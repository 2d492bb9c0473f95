/*
 * Turns a PersonalizationLifecycleObserver into a plain LifecycleObserver through the static
 * provider; RecyclerProviders.asLifecycleOwnerFromView hands back the same object, so the check
 * fails only when the argument itself is null.
 */
package app.di;

import app.cart3.PersonalizationLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleOwnerProviderFactory implements Factory<androidx.lifecycle.LifecycleObserver> {
  @Override
  public androidx.lifecycle.LifecycleObserver get() {
    throw new UnsupportedOperationException();
  }

  public static androidx.lifecycle.LifecycleObserver provideLifecycleOwner(PersonalizationLifecycleObserver view) {
    return Preconditions.checkNotNullFromProvides(RecyclerProviders.asLifecycleOwnerFromView(view));
  }
}
