/*
 * Obtains an ImageModelFactory by passing a ParamSetterE0 from the provider to
 * ActivityModule.provideAdapterE0 on every call to get.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterE0;
import sc0.ImageModelFactory;

public final class AdapterE0Factory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterE0> provider;

  private AdapterE0Factory(ActivityModule module, Provider<ParamSetterE0> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Reads the provider before the module method runs, because the argument is evaluated first.
    return proxyProvide(module, provider.get());
  }

  public static AdapterE0Factory create(ActivityModule module,
                                        Provider<ParamSetterE0> provider) {
    return new AdapterE0Factory(module, provider);
  }

  public static ImageModelFactory proxyProvide(ActivityModule instance, ParamSetterE0 setter) {
    // checkNotNullFromProvides throws NullPointerException when provideAdapterE0 yields null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterE0(setter));
  }
}
