package app.di16;

import video.VideoSettings;
import video.VideoSettingsImpl;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

public final class ServiceModuleFactory implements e_2<VideoSettings> {
  private final ServiceModule module;

  private final j_2<VideoSettingsImpl> paramProvider;

  private ServiceModuleFactory(ServiceModule module, j_2<VideoSettingsImpl> paramProvider) {
    this.module = module;
    this.paramProvider = paramProvider;
  }

  @Override
  public VideoSettings get() {
    // Asks paramProvider for an implementation on every get() call and hands it to the static
    // provideService.
    return provideService(module, paramProvider.get());
  }

  public static ServiceModuleFactory create(
      ServiceModule module, j_2<VideoSettingsImpl> paramProvider) {
    return new ServiceModuleFactory(module, paramProvider);
  }

  /**
   * Lets callers build the value without a factory instance; the module's result goes through
   * i_2.d before it is returned.
   */
  public static VideoSettings provideService(
      ServiceModule instance, VideoSettingsImpl parameters) {
    return i_2.d(instance.provideService(parameters));
  }
}
