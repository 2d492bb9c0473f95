/*
 * Dagger factory for NewAccountCheckoutTracking with no dependencies: getInstance returns one
 * lazily created factory held by SingletonHolder, and each get() returns a new tracking object.
 */
package account.tracking;

import dagger.internal.Factory;

public final class NewAccountCheckoutTrackingProvider implements Factory<NewAccountCheckoutTracking> {
  private static final class SingletonHolder {
    static final NewAccountCheckoutTrackingProvider INSTANCE = new NewAccountCheckoutTrackingProvider();
  }

  public static NewAccountCheckoutTrackingProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static NewAccountCheckoutTracking newInstance() {
    return new NewAccountCheckoutTracking();
  }

  @Override
  public NewAccountCheckoutTracking get() {
    return newInstance();
  }
}
