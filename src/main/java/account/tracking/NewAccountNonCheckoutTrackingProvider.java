/*
 * Dagger factory for NewAccountNonCheckoutTracking with no dependencies: getInstance returns one
 * lazily created factory held by SingletonHolder, and each get() returns a new tracking object.
 */
package account.tracking;

import dagger.internal.Factory;

public final class NewAccountNonCheckoutTrackingProvider implements Factory<NewAccountNonCheckoutTracking> {
  private static final class SingletonHolder {
    static final NewAccountNonCheckoutTrackingProvider INSTANCE = new NewAccountNonCheckoutTrackingProvider();
  }

  public static NewAccountNonCheckoutTrackingProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static NewAccountNonCheckoutTracking newInstance() {
    return new NewAccountNonCheckoutTracking();
  }

  @Override
  public NewAccountNonCheckoutTracking get() {
    return newInstance();
  }
}
