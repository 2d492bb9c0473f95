package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new p_2 from ViewModelModule.createOwner; none is cached.
 */
public final class ViewModelOwnerFactory implements Factory<androidx.lifecycle.p_2> {
  public static androidx.lifecycle.p_2 provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.createOwner());
  }

  @Override
  public androidx.lifecycle.p_2 get() {
    return provide();
  }
}
