/*
 * Yields ImageModelFactory values by handing a ParamSetterK from the provider to
 * ActivityModule.provideAdapterK.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterK;
import sc0.ImageModelFactory;

public final class AdapterKFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterK> provider;

  private AdapterKFactory(ActivityModule module, Provider<ParamSetterK> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // The provider value is obtained first and then checked for null only after the module method
    // returns it.
    return proxyProvide(module, provider.get());
  }

  public static AdapterKFactory create(
      ActivityModule module, Provider<ParamSetterK> provider) {
    return new AdapterKFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterK setter) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so get either
    // returns the setter or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterK(setter));
  }
}
