/*
 * Supplies the String binding from the static AppConfigModule.provideTag, null-checked. A single
 * factory instance is shared by every create() call.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static StringProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.provideTag());
  }

  /**
   * Holder idiom: the JVM initialises this class on the first create() call, so INSTANCE is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final StringProvider INSTANCE = new StringProvider();
  }
}
