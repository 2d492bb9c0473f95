/*
 * Adapts ActivityModule.provideAdapterA to a Factory of ImageModelFactory; instances come only
 * from create, since the constructor is private.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterA;
import sc0.ImageModelFactory;

public final class AdapterAFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterA> provider;

  private AdapterAFactory(ActivityModule module, Provider<ParamSetterA> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Each call fetches a ParamSetterA from the provider and passes it through the module method;
    // this class stores no result between calls.
    return proxyProvide(module, provider.get());
  }

  public static AdapterAFactory create(
      ActivityModule module, Provider<ParamSetterA> provider) {
    return new AdapterAFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterA setter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterA(setter));
  }
}
