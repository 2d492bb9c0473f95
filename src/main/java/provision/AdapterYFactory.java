/*
 * Connects a ParamSetterY provider to ActivityModule.provideAdapterY, returning each value typed
 * as an ImageModelFactory.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterY;
import sc0.ImageModelFactory;

public final class AdapterYFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterY> provider;

  private AdapterYFactory(ActivityModule module, Provider<ParamSetterY> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Each call asks the provider again; this class keeps no earlier result.
    return proxyProvide(module, provider.get());
  }

  public static AdapterYFactory create(
      ActivityModule module, Provider<ParamSetterY> provider) {
    return new AdapterYFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterY setter) {
    // Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
    // provideAdapterY returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterY(setter));
  }
}
