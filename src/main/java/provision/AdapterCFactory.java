/*
 * Connects a provider of ParamSetterC to ActivityModule.provideAdapterC, returning the setter
 * typed as an ImageModelFactory.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterC;
import sc0.ImageModelFactory;

public final class AdapterCFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterC> provider;

  private AdapterCFactory(ActivityModule module, Provider<ParamSetterC> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    return proxyProvide(module, provider.get());
  }

  public static AdapterCFactory create(
      ActivityModule module, Provider<ParamSetterC> provider) {
    // The module and provider are only stored here; neither is called until get runs.
    return new AdapterCFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterC setter) {
    // The module returns its argument unchanged, so a null ParamSetterC surfaces here as a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterC(setter));
  }
}
