/*
 * Serves ImageModelFactory values through ActivityModule.provideAdapterE, with a ParamSetterE
 * drawn from the provider each time.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterE;
import sc0.ImageModelFactory;

public final class AdapterEFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterE> provider;

  private AdapterEFactory(ActivityModule module, Provider<ParamSetterE> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Delegates to the static proxyProvide, so both paths share one null check.
    return proxyProvide(module, provider.get());
  }

  public static AdapterEFactory create(
      ActivityModule module, Provider<ParamSetterE> provider) {
    return new AdapterEFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterE setter) {
    // Because provideAdapterE returns its argument, the result is the provider's own ParamSetterE;
    // null makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterE(setter));
  }
}
