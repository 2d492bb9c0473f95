/*
 * Routes a ParamSetterM from its provider through ActivityModule.provideAdapterM, returning it
 * typed as an ImageModelFactory.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterM;
import sc0.ImageModelFactory;

public final class AdapterMFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterM> provider;

  private AdapterMFactory(ActivityModule module, Provider<ParamSetterM> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Calls the provider again on each request instead of reusing an earlier value.
    return proxyProvide(module, provider.get());
  }

  public static AdapterMFactory create(
      ActivityModule module, Provider<ParamSetterM> provider) {
    return new AdapterMFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterM setter) {
    // Usable without a factory instance when a ParamSetterM is already at hand; a null from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterM(setter));
  }
}
