/*
 * Dagger factory whose get pulls an AppLifecycleOwner from its provider and routes it through the
 * static LifecycleModule.provideLifecycleOwner, a plain upcast, so no module instance is stored.
 * checkNotNullFromProvides throws only if the provider yielded null.
 */
package app.di7;

import androidx.lifecycle.LifecycleObserver;

import monitoring.AppLifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes AppLifecycleOwner as a LifecycleObserver, returning the same object it is given.
 */
public final class LifecycleOwnerFactory implements Factory<LifecycleObserver> {
  /**
   * Queried on every get; whether the same owner comes back each time depends on that provider's
   * own binding.
   */
  private final dagger.internal.Provider<AppLifecycleOwner> ownerProvider;

  private LifecycleOwnerFactory(dagger.internal.Provider<AppLifecycleOwner> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  @Override
  public LifecycleObserver get() {
    return provideLifecycleOwner(ownerProvider.get());
  }

  public static LifecycleOwnerFactory create(dagger.internal.Provider<AppLifecycleOwner> ownerProvider) {
    return new LifecycleOwnerFactory(ownerProvider);
  }

  public static LifecycleObserver provideLifecycleOwner(AppLifecycleOwner owner) {
    return Preconditions.checkNotNullFromProvides(LifecycleModule.provideLifecycleOwner(owner));
  }
}
