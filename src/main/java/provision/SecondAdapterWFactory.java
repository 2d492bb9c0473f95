/*
 * Delivers an ImageModelFactory through provideSecondAdapterW, drawing a ParamSetterW from the
 * provider; it takes the same input type as AdapterWFactory but calls the other module method.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterW;
import sc0.ImageModelFactory;

public final class SecondAdapterWFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterW> provider;

  private SecondAdapterWFactory(ActivityModule module, Provider<ParamSetterW> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    return proxyProvide(module, provider.get());
  }

  public static SecondAdapterWFactory create(ActivityModule module,
                                             Provider<ParamSetterW> provider) {
    return new SecondAdapterWFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(ActivityModule instance, ParamSetterW setter) {
    // Because provideSecondAdapterW returns its argument, the value here is the provider's
    // ParamSetterW itself, and null makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSecondAdapterW(setter));
  }
}
