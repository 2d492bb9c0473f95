/*
 * Dagger Factory for PredictiveSearchLoader. Each get pulls a module host and a presenter from
 * their providers and builds a new loader. create wraps the two providers, and
 * newPredictiveSearchLoader builds a loader from instances that already exist.
 */
package predictive.search;

import app.module.ModuleHostDefault;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PredictiveSearchLoaderFactory implements Factory<PredictiveSearchLoader> {
  private final Provider<ModuleHostDefault> moduleLoadResultProvider;

  private final Provider<PredictiveSearchPresenter> presenterProvider;

  private PredictiveSearchLoaderFactory(Provider<ModuleHostDefault> moduleLoadResultProvider, Provider<PredictiveSearchPresenter> presenterProvider) {
    this.moduleLoadResultProvider = moduleLoadResultProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PredictiveSearchLoader get() {
    // Whether repeated get calls share one host or presenter depends on how the providers are
    // scoped, not on this class.
    return new PredictiveSearchLoader(moduleLoadResultProvider.get(), presenterProvider.get());
  }

  public static PredictiveSearchLoaderFactory create(Provider<ModuleHostDefault> moduleLoadResultProvider, Provider<PredictiveSearchPresenter> presenterProvider) {
    return new PredictiveSearchLoaderFactory(moduleLoadResultProvider, presenterProvider);
  }

  public static PredictiveSearchLoader newPredictiveSearchLoader(ModuleHostDefault moduleLoadResult, PredictiveSearchPresenter presenter) {
    return new PredictiveSearchLoader(moduleLoadResult, presenter);
  }
}
