/*
 * Produces ImageModelFactory values by sending a ParamSetterC0 from its provider through
 * ActivityModule.provideAdapterC0.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterC0;
import sc0.ImageModelFactory;

public final class AdapterC0Factory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterC0> provider;

  private AdapterC0Factory(ActivityModule module, Provider<ParamSetterC0> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // No value is kept between calls, so whether repeated calls share an object depends only on
    // the provider.
    return proxyProvide(module, provider.get());
  }

  public static AdapterC0Factory create(ActivityModule module,
                                        Provider<ParamSetterC0> provider) {
    return new AdapterC0Factory(module, provider);
  }

  public static ImageModelFactory proxyProvide(ActivityModule instance, ParamSetterC0 setter) {
    // Static, so a caller that already holds a ParamSetterC0 can skip the factory; a null from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterC0(setter));
  }
}
