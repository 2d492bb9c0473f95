/*
 * Dagger factory for an ImagePreloader. Each get resolves a GlideImagePreloader and hands it to
 * createImagePreloader on the held FieldEncoder module.
 */
package app.di11;

import app.dranebex.GlideImagePreloader;
import app.dranebex.ImagePreloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DecoderFactory implements Factory<ImagePreloader> {
  /**
   * Kept because createImagePreloader is called on an instance, unlike the static calls in
   * ConfigFactory.
   */
  private final FieldEncoder module;

  private final Provider<GlideImagePreloader> inputProvider;

  private DecoderFactory(FieldEncoder module, Provider<GlideImagePreloader> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static DecoderFactory create(FieldEncoder module,
      Provider<GlideImagePreloader> inputProvider) {
    return new DecoderFactory(module, inputProvider);
  }

  public static ImagePreloader provide(FieldEncoder instance, GlideImagePreloader input) {
    // Throws if the module method returns null, so injection never receives a null preloader.
    return Preconditions.checkNotNullFromProvides(instance.createImagePreloader(input));
  }

  @Override
  public ImagePreloader get() {
    return provide(module, inputProvider.get());
  }
}
