/*
 * Dagger factory that exposes an AutoPlayPreferenceImpl from its provider as the
 * AutoPlayPreference interface, through VideoSettingsModule.provideController.
 */
package app.videosettings.di;

import app.autoplay.AutoPlayPreference;
import app.autoplay.AutoPlayPreferenceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoSettingsControllerFactory implements Factory<AutoPlayPreference> {
  private final VideoSettingsModule module;

  private final Provider<AutoPlayPreferenceImpl> controllerProvider;

  public VideoSettingsControllerFactory(VideoSettingsModule module,
      Provider<AutoPlayPreferenceImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AutoPlayPreference get() {
    // Resolves the implementation on each call and sends it through the module. How many instances
    // exist depends on the implementation provider's scope.
    return provideController(module, controllerProvider.get());
  }

  public static AutoPlayPreference provideController(VideoSettingsModule module,
      AutoPlayPreferenceImpl controller) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideController(controller));
  }
}
