/*
 * Produces an ImageModelFactory per call by passing a ParamSetterO from the provider to
 * ActivityModule.provideAdapterO.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterO;
import sc0.ImageModelFactory;

public final class AdapterOFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterO> provider;

  private AdapterOFactory(ActivityModule module, Provider<ParamSetterO> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    return proxyProvide(module, provider.get());
  }

  public static AdapterOFactory create(
      ActivityModule module, Provider<ParamSetterO> provider) {
    // Stores the module and provider without calling either; work happens only in get.
    return new AdapterOFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterO setter) {
    // provideAdapterO returns the same object it receives, so the result is the provider's
    // ParamSetterO, and null triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterO(setter));
  }
}
