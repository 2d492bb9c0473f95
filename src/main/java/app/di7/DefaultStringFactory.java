/*
 * Supplies the String from AppConfigModule.provideSecondConstant. Because it needs no inputs, one
 * shared factory instance serves every caller.
 */
package app.di7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDefaultString();
  }

  public static DefaultStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDefaultString() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.provideSecondConstant());
  }

  /**
   * The holder class delays creating that instance until create() first runs, and JVM class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    static final DefaultStringFactory INSTANCE = new DefaultStringFactory();
  }
}
