package app.di7;

import android.app.Application;

import yq0.e_2;
import yq0.i_2;

/**
 * Returns the Application stored in the module, passed through i_2.d; repeated calls yield the
 * same instance.
 */
public final class ApplicationFactory implements e_2<Application> {
  private final AppModule module;

  private ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    return i_2.d(instance.provideApplication());
  }
}
