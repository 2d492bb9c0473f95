/*
 * Offers a static route by which a SavedItemsLifecycleObserver becomes a plain LifecycleObserver:
 * RecyclerProviders.asLifecycleOwner returns the same object upcast, so the null check fails only
 * when the argument itself is null.
 */
package app.di;

import app.cart3.SavedItemsLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleOwnerFactory implements Factory<androidx.lifecycle.LifecycleObserver> {
  @Override
  public androidx.lifecycle.LifecycleObserver get() {
    throw new UnsupportedOperationException();
  }

  public static androidx.lifecycle.LifecycleObserver provideLifecycleOwner(SavedItemsLifecycleObserver adapter) {
    return Preconditions.checkNotNullFromProvides(RecyclerProviders.asLifecycleOwner(adapter));
  }
}
