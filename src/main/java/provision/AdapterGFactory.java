/*
 * Supplies ImageModelFactory values via ActivityModule.provideAdapterG, feeding it a ParamSetterG
 * fetched from the provider.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterG;
import sc0.ImageModelFactory;

public final class AdapterGFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterG> provider;

  private AdapterGFactory(ActivityModule module, Provider<ParamSetterG> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    return proxyProvide(module, provider.get());
  }

  public static AdapterGFactory create(
      ActivityModule module, Provider<ParamSetterG> provider) {
    // The only way to build an instance, since the constructor is private; the arguments are held
    // for later calls to get.
    return new AdapterGFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterG setter) {
    // The module passes its argument straight back, so a null ParamSetterG from the provider ends
    // here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterG(setter));
  }
}
