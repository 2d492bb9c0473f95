/*
 * Factory for the empty lifecycle observer from ViewModelModule.createOwner; each get() yields a
 * new observer, since createOwner allocates one per call.
 */
package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelOwnerFactory implements Factory<androidx.lifecycle.LifecycleObserver> {
  public static androidx.lifecycle.LifecycleObserver provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.createOwner());
  }

  @Override
  public androidx.lifecycle.LifecycleObserver get() {
    return provide();
  }
}
