/*
 * Supplies the LifecycleOwner held by the ScreenArguments given at creation. It is read again on
 * every get() through getLifecycleOwner.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleOwnerFactory implements Factory<androidx.lifecycle.LifecycleOwner> {
  private final ScreenArguments arguments;

  private LifecycleOwnerFactory(ScreenArguments arguments) {
    this.arguments = arguments;
  }

  @Override
  public androidx.lifecycle.LifecycleOwner get() {
    return provideLifecycleOwner(arguments);
  }

  public static LifecycleOwnerFactory create(ScreenArguments arguments) {
    return new LifecycleOwnerFactory(arguments);
  }

  public static androidx.lifecycle.LifecycleOwner provideLifecycleOwner(ScreenArguments instance) {
    // Throws a NullPointerException when the arguments hold no lifecycle owner.
    return Preconditions.checkNotNullFromProvides(instance.getLifecycleOwner());
  }
}
