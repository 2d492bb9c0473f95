package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the lifecycle owner held by ScreenArguments.
 */
public final class LifecycleOwnerFactory implements Factory<androidx.lifecycle.q_2> {
  private final ScreenArguments arguments;

  private LifecycleOwnerFactory(ScreenArguments arguments) {
    this.arguments = arguments;
  }

  @Override
  public androidx.lifecycle.q_2 get() {
    // Returns the stored instance each time.
    return provideLifecycleOwner(arguments);
  }

  public static LifecycleOwnerFactory create(ScreenArguments arguments) {
    return new LifecycleOwnerFactory(arguments);
  }

  /**
   * Throws NullPointerException when the arguments were built without a lifecycle owner, as with
   * the id-only constructor.
   */
  public static androidx.lifecycle.q_2 provideLifecycleOwner(ScreenArguments instance) {
    return Preconditions.checkNotNullFromProvides(instance.getLifecycleOwner());
  }
}
