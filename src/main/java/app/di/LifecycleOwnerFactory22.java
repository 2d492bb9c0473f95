/*
 * Exposes a LifecycleObserver built from a CustomerFactory by ScreenProvisions.asLifecycleOwner,
 * with checkNotNull rejecting null. Like LifecycleOwnerFactory2, it holds no providers and has no
 * create method.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import account.setup.CustomerFactory;
import dagger.internal.Factory;

public final class LifecycleOwnerFactory22 implements Factory<androidx.lifecycle.LifecycleObserver> {
  @Override
  public androidx.lifecycle.LifecycleObserver get() {
    return provideLifecycleOwner(null);
  }

  public static androidx.lifecycle.LifecycleObserver provideLifecycleOwner(CustomerFactory customerFactory) {
    return checkNotNull(ScreenProvisions.asLifecycleOwner(customerFactory));
  }
}
