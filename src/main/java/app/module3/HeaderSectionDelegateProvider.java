/*
 * Dagger factory with no dependencies for HeaderSectionDelegate. getInstance returns one shared
 * factory, created through the holder class on first use, and get or newInstance builds a new
 * delegate on each call.
 */
package app.module3;

import dagger.internal.Factory;

public final class HeaderSectionDelegateProvider implements Factory<HeaderSectionDelegate> {
  @Override
  public HeaderSectionDelegate get() {
    return newInstance();
  }

  public static HeaderSectionDelegateProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderSectionDelegate newInstance() {
    return new HeaderSectionDelegate();
  }

  private static final class InstanceHolder {
    private static final HeaderSectionDelegateProvider INSTANCE =
        new HeaderSectionDelegateProvider();
  }
}
