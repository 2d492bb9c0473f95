/*
 * Supplies the AppSettings subject through Dagger's Factory. Since the factory has no
 * dependencies, one factory instance is shared, but every get() still creates a new
 * PublishSubject.
 */
package app.di3;

import com.evtetra.common.appsettings.model.AppSettings;

import io.reactivex.subjects.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsSubjectFactory implements Factory<Subject<AppSettings>> {
  @Override
  public Subject<AppSettings> get() {
    return provideAppSettingsSubject();
  }

  public static AppSettingsSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<AppSettings> provideAppSettingsSubject() {
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.provideAppSettingsSubject());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization runs that only once, even when calls arrive concurrently.
   */
  private static final class InstanceHolder {
    static final AppSettingsSubjectFactory INSTANCE = new AppSettingsSubjectFactory();
  }
}
