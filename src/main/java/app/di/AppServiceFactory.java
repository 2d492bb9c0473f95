/*
 * Produces a ResultCallback by taking a SimpleSlideInOut from its provider on each get() and
 * passing it to AppModule.Companion.provideSimpleSlideInOut, whose result is checked for null.
 */
package app.di;

import app.checkout9.ResultCallback;
import app.slide.SimpleSlideInOut;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppServiceFactory implements Factory<ResultCallback> {
  private final Provider<SimpleSlideInOut> provider;

  private AppServiceFactory(Provider<SimpleSlideInOut> provider) {
    this.provider = provider;
  }

  @Override
  public ResultCallback get() {
    return provideAppService(provider.get());
  }

  public static AppServiceFactory create(Provider<SimpleSlideInOut> provider) {
    return new AppServiceFactory(provider);
  }

  public static ResultCallback provideAppService(SimpleSlideInOut source) {
    // A null result from the companion method ends in NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(AppModule.Companion.provideSimpleSlideInOut(source));
  }
}
