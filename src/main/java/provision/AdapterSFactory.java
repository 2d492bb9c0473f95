/*
 * Serves ImageModelFactory values through ActivityModule.provideAdapterS, using a ParamSetterS
 * fetched from the provider each time.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterS;
import sc0.ImageModelFactory;

public final class AdapterSFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterS> provider;

  private AdapterSFactory(ActivityModule module, Provider<ParamSetterS> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Shares the null check with direct callers by going through proxyProvide.
    return proxyProvide(module, provider.get());
  }

  public static AdapterSFactory create(
      ActivityModule module, Provider<ParamSetterS> provider) {
    return new AdapterSFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterS setter) {
    // Since provideAdapterS returns its argument as is, a null ParamSetterS from the provider ends
    // as a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterS(setter));
  }
}
