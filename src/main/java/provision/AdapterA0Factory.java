/*
 * Wraps ActivityModule.provideAdapterA0 so an ImageModelFactory can be obtained on demand, pulling
 * a ParamSetterA0 from the provider on each request.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterA0;
import sc0.ImageModelFactory;

public final class AdapterA0Factory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterA0> provider;

  private AdapterA0Factory(ActivityModule module, Provider<ParamSetterA0> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // The provider is asked first; that value and the stored module then go to proxyProvide, which
    // throws NullPointerException if the module returns null.
    return proxyProvide(module, provider.get());
  }

  public static AdapterA0Factory create(ActivityModule module,
                                        Provider<ParamSetterA0> provider) {
    return new AdapterA0Factory(module, provider);
  }

  public static ImageModelFactory proxyProvide(ActivityModule instance, ParamSetterA0 setter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterA0(setter));
  }
}
