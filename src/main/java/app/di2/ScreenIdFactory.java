/*
 * Supplies the screen id String from the ScreenArguments fixed at creation. A null id makes get()
 * fail with a NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenIdFactory implements Factory<String> {
  /**
   * The same ScreenArguments instance is read on every get().
   */
  private final ScreenArguments arguments;

  private ScreenIdFactory(ScreenArguments arguments) {
    this.arguments = arguments;
  }

  @Override
  public String get() {
    return provideScreenId(arguments);
  }

  public static ScreenIdFactory create(ScreenArguments arguments) {
    return new ScreenIdFactory(arguments);
  }

  public static String provideScreenId(ScreenArguments instance) {
    return Preconditions.checkNotNullFromProvides(instance.getScreenId());
  }
}
