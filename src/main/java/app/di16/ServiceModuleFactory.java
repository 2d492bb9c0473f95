/*
 * Supplies VideoSettings for dependency injection. Each get() pulls a fresh VideoSettingsImpl from
 * the provider and passes it to the static provideService, which calls
 * ServiceModule.provideService and rejects a null result. The factory holds no cached value, so
 * every get() repeats the provider call.
 */
package app.di16;

import video.VideoSettings;
import video.VideoSettingsImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceModuleFactory implements Factory<VideoSettings> {
  private final ServiceModule module;

  private final Provider<VideoSettingsImpl> paramProvider;

  /**
   * Private, so instances come only from create().
   */
  private ServiceModuleFactory(ServiceModule module, Provider<VideoSettingsImpl> paramProvider) {
    this.module = module;
    this.paramProvider = paramProvider;
  }

  @Override
  public VideoSettings get() {
    return provideService(module, paramProvider.get());
  }

  public static ServiceModuleFactory create(
      ServiceModule module, Provider<VideoSettingsImpl> paramProvider) {
    return new ServiceModuleFactory(module, paramProvider);
  }

  /**
   * Lets callers build the value without a factory instance; the module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static VideoSettings provideService(
      ServiceModule instance, VideoSettingsImpl parameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(parameters));
  }
}
