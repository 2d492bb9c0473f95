/*
 * Wraps ActivityModule.provideAdapterU as a Factory of ImageModelFactory that reads a ParamSetterU
 * from the provider on every call.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterU;
import sc0.ImageModelFactory;

public final class AdapterUFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterU> provider;

  private AdapterUFactory(ActivityModule module, Provider<ParamSetterU> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // The provider value is fetched before the module method runs; an exception from the provider
    // propagates unchanged.
    return proxyProvide(module, provider.get());
  }

  public static AdapterUFactory create(
      ActivityModule module, Provider<ParamSetterU> provider) {
    return new AdapterUFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterU setter) {
    // A null result from provideAdapterU makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterU(setter));
  }
}
