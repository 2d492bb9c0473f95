/*
 * Supplies a PredictiveSearchConfig for injection. Each get() call takes a fresh Context from the
 * held provider and passes it to AppConfigModule.provideConfig. Nothing is cached between calls.
 */
package app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import predictive.search.PredictiveSearchConfig;

public final class AppConfigFactory implements Factory<PredictiveSearchConfig> {
  private final Provider<Context> contextProvider;

  private AppConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PredictiveSearchConfig get() {
    return provideAppConfig(contextProvider.get());
  }

  public static AppConfigFactory create(Provider<Context> contextProvider) {
    return new AppConfigFactory(contextProvider);
  }

  public static PredictiveSearchConfig provideAppConfig(Context instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // config fails at injection rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(AppConfigModule.provideConfig(instance));
  }
}
