package app.di;

import app.checkout9.ResultCallback;
import appservice.AppServiceSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory producing the result callback from an app service source.
 */
public final class AppServiceFactory implements Factory<ResultCallback> {
  private final Provider<AppServiceSource> provider;

  private AppServiceFactory(Provider<AppServiceSource> provider) {
    this.provider = provider;
  }

  @Override
  public ResultCallback get() {
    return provideAppService(provider.get());
  }

  public static AppServiceFactory create(Provider<AppServiceSource> provider) {
    return new AppServiceFactory(provider);
  }

  /**
   * Null from AppModule is rejected.
   */
  public static ResultCallback provideAppService(AppServiceSource source) {
    return Preconditions.checkNotNull(AppModule.Companion.provideSimpleSlideInOut(source));
  }
}
