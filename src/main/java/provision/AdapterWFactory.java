/*
 * Delivers an ImageModelFactory by passing a ParamSetterW from the provider through
 * ActivityModule.provideAdapterW.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterW;
import sc0.ImageModelFactory;

public final class AdapterWFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterW> provider;

  private AdapterWFactory(ActivityModule module, Provider<ParamSetterW> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    return proxyProvide(module, provider.get());
  }

  public static AdapterWFactory create(
      ActivityModule module, Provider<ParamSetterW> provider) {
    // The private constructor leaves this as the only way to obtain an instance; the arguments are
    // stored for later use.
    return new AdapterWFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterW setter) {
    // The module hands back its argument, so the caller gets the provider's ParamSetterW itself,
    // or a NullPointerException if that was null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterW(setter));
  }
}
