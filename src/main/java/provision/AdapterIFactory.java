/*
 * Exposes ActivityModule.provideAdapterI as a Factory of ImageModelFactory, drawing a ParamSetterI
 * from the provider on each get.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterI;
import sc0.ImageModelFactory;

public final class AdapterIFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterI> provider;

  private AdapterIFactory(ActivityModule module, Provider<ParamSetterI> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // The provider is consulted on every call; this class caches nothing.
    return proxyProvide(module, provider.get());
  }

  public static AdapterIFactory create(
      ActivityModule module, Provider<ParamSetterI> provider) {
    return new AdapterIFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterI setter) {
    // Static entry that calls provideAdapterI on the given module and throws NullPointerException
    // if it returns null, which happens only when the setter passed in is null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterI(setter));
  }
}
