/*
 * Dagger factory for an ImageFilter. It feeds a ValidImageFilter from its provider into
 * createImageFilter on the held FieldEncoder module instance.
 */
package app.di11;

import app.image3.ImageFilter;
import app.image3.ValidImageFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapperFactory implements Factory<ImageFilter> {
  private final FieldEncoder module;

  private final Provider<ValidImageFilter> inputProvider;

  private MapperFactory(FieldEncoder module, Provider<ValidImageFilter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static MapperFactory create(FieldEncoder module,
      Provider<ValidImageFilter> inputProvider) {
    return new MapperFactory(module, inputProvider);
  }

  public static ImageFilter provide(FieldEncoder instance, ValidImageFilter input) {
    // checkNotNullFromProvides throws when the module returns null, so callers can rely on getting
    // a non-null filter.
    return Preconditions.checkNotNullFromProvides(instance.createImageFilter(input));
  }

  @Override
  public ImageFilter get() {
    return provide(module, inputProvider.get());
  }
}
