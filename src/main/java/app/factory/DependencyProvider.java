/*
 * Factory that returns a new DeviceSdkInfo on each get or create; instance hands out one shared
 * factory, which a holder class builds lazily on first use.
 */
package app.factory;

import dagger.internal.Factory;

public final class DependencyProvider implements Factory<DeviceSdkInfo> {
  public static DependencyProvider instance() {
    return DependencyHolder.instance;
  }

  public static DeviceSdkInfo create() {
    return new DeviceSdkInfo();
  }

  @Override
  public DeviceSdkInfo get() {
    return create();
  }

  private static final class DependencyHolder {
    static final DependencyProvider instance = new DependencyProvider();
  }
}
