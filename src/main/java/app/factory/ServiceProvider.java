/*
 * Factory that returns a new DefaultAppConfig on each get or create; instance gives one shared
 * factory, created lazily when its holder class first loads.
 */
package app.factory;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory<DefaultAppConfig> {
  public static ServiceProvider instance() {
    return ServiceHolder.instance;
  }

  public static DefaultAppConfig create() {
    return new DefaultAppConfig();
  }

  @Override
  public DefaultAppConfig get() {
    return create();
  }

  private static final class ServiceHolder {
    static final ServiceProvider instance = new ServiceProvider();
  }
}
