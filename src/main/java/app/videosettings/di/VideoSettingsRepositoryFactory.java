/*
 * Dagger factory that exposes the AutoPlayCallback held by VideoSettingsModule.
 */
package app.videosettings.di;

import app.autoplay.AutoPlayCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSettingsRepositoryFactory implements Factory<AutoPlayCallback> {
  private final VideoSettingsModule module;

  public VideoSettingsRepositoryFactory(VideoSettingsModule module) {
    this.module = module;
  }

  @Override
  public AutoPlayCallback get() {
    return provideRepository(module);
  }

  public static AutoPlayCallback provideRepository(VideoSettingsModule module) {
    // If the module was built with a null callback, checkNotNullFromProvides throws
    // NullPointerException here instead of passing null to an injection site.
    return Preconditions.checkNotNullFromProvides(module.getRepository());
  }
}
