/*
 * Dagger Factory that returns a new ValidatorRegistry on each get. The factory itself is a single
 * instance, created lazily by InstanceHolder on the first getInstance call.
 */
package app.checkout.modules;

import dagger.internal.Factory;

public final class ValidatorRegistry_Factory implements Factory<ValidatorRegistry> {
  @Override
  public ValidatorRegistry get() {
    return newInstance();
  }

  public static ValidatorRegistry_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatorRegistry newInstance() {
    return new ValidatorRegistry();
  }

  private static final class InstanceHolder {
    static final ValidatorRegistry_Factory INSTANCE = new ValidatorRegistry_Factory();
  }
}
