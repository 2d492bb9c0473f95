package app.di7;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the Application stored in the module, passed through Preconditions.checkNotNullFromProvides; repeated calls yield the
 * same instance.
 */
public final class ApplicationFactory implements Factory<Application> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
