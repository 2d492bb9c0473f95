package app.di7;

import com.evtetra.common.utils.converters.color.ColorProvider;
import com.evtetra.common.utils.converters.color.ColorProviderImpl;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Binds ColorProviderImpl to the ColorProvider type through AppModule; a fresh impl is requested
 * from its provider on every get.
 */
public final class ColorProviderFactory implements e_2<ColorProvider> {
  private final AppModule module;

  private final j_2<ColorProviderImpl> implProvider;

  private ColorProviderFactory(AppModule module, j_2<ColorProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ColorProvider get() {
    return provideColorProvider(module, implProvider.get());
  }

  public static ColorProviderFactory create(AppModule module,
      j_2<ColorProviderImpl> implProvider) {
    return new ColorProviderFactory(module, implProvider);
  }

  /**
   * The module instance simply returns the impl it is given, so the result is the same object that
   * was passed in.
   */
  public static ColorProvider provideColorProvider(AppModule instance, ColorProviderImpl impl) {
    return i_2.d(instance.provideColorProvider(impl));
  }
}
