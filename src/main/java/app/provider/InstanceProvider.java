/*
 * Dagger factory for EnabledFeatureFlag: create returns one shared factory, built lazily by the
 * holder class, while get builds a new flag on every call.
 */
package app.provider;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory<EnabledFeatureFlag> {
  public static InstanceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnabledFeatureFlag newInstance() {
    return new EnabledFeatureFlag();
  }

  @Override
  public EnabledFeatureFlag get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final InstanceProvider INSTANCE = new InstanceProvider();
  }
}
