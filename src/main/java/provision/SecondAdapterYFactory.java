/*
 * Supplies an ImageModelFactory via provideSecondAdapterY using a ParamSetterY from its provider,
 * the same input type that AdapterYFactory feeds to provideAdapterY.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterY;
import sc0.ImageModelFactory;

public final class SecondAdapterYFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterY> provider;

  private SecondAdapterYFactory(ActivityModule module, Provider<ParamSetterY> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    return proxyProvide(module, provider.get());
  }

  public static SecondAdapterYFactory create(ActivityModule module,
                                             Provider<ParamSetterY> provider) {
    return new SecondAdapterYFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(ActivityModule instance, ParamSetterY setter) {
    // provideSecondAdapterY passes its argument through unchanged, so the result is the provider's
    // ParamSetterY; a null value becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSecondAdapterY(setter));
  }
}
