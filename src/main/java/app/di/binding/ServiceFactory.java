/*
 * Dagger factory for ServiceBinding that keeps a BindingModule instance because provideService
 * there is an instance method; get resolves a ServiceBindingImpl and routes it through that
 * module, and a null result raises NullPointerException.
 */
package app.di.binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import service.ServiceBinding;
import service.ServiceBindingImpl;

public final class ServiceFactory implements Factory<ServiceBinding> {
  private final BindingModule module;

  /**
   * Supplies the implementation that the module returns as the interface type.
   */
  private final Provider<ServiceBindingImpl> providerProvider;

  private ServiceFactory(BindingModule module, Provider<ServiceBindingImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ServiceBinding get() {
    return provideService(module, providerProvider.get());
  }

  public static ServiceFactory create(
      BindingModule module, Provider<ServiceBindingImpl> providerProvider) {
    return new ServiceFactory(module, providerProvider);
  }

  /** Proxies {@link BindingModule#provideService(ServiceBindingImpl)}. */
  public static ServiceBinding provideService(BindingModule instance, ServiceBindingImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
