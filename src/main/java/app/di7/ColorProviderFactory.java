/*
 * Dagger factory for ColorProvider: get takes a ColorProviderImpl from its provider and hands it
 * to the module's provideColorProvider, which returns it unchanged as the interface, then checks
 * it is not null. The module instance is kept because that method is not static, and instances
 * come only from create since the constructor is private.
 */
package app.di7;

import com.evtetra.common.utils.converters.color.ColorProvider;
import com.evtetra.common.utils.converters.color.ColorProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ColorProviderFactory implements Factory<ColorProvider> {
  private final AppModule module;

  private final Provider<ColorProviderImpl> implProvider;

  private ColorProviderFactory(AppModule module, Provider<ColorProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ColorProvider get() {
    return provideColorProvider(module, implProvider.get());
  }

  public static ColorProviderFactory create(AppModule module,
      Provider<ColorProviderImpl> implProvider) {
    return new ColorProviderFactory(module, implProvider);
  }

  public static ColorProvider provideColorProvider(AppModule instance, ColorProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorProvider(impl));
  }
}
