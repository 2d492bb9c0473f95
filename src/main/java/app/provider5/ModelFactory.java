/*
 * Dagger-style factory that builds a new DeviceMetricsModel on each get call from a
 * DeviceMetricsProvider pulled from the injected provider; create wraps a provider, and
 * newInstance builds a model straight from an existing dependency.
 */
package app.provider5;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<DeviceMetricsModel> {
  private final Provider<DeviceMetricsProvider> provider;

  private ModelFactory(Provider<DeviceMetricsProvider> provider) {
    this.provider = provider;
  }

  @Override
  public DeviceMetricsModel get() {
    return newInstance(provider.get());
  }

  public static ModelFactory create(Provider<DeviceMetricsProvider> provider) {
    return new ModelFactory(provider);
  }

  public static DeviceMetricsModel newInstance(DeviceMetricsProvider provider) {
    return new DeviceMetricsModel(provider);
  }
}
