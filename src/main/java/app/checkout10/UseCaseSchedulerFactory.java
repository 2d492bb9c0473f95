/*
 * Produces CreatePasswordViewModel instances from a CreatePasswordObservable provider and a
 * SchedulerProvider provider. get resolves both providers on every call and passes them,
 * observable first, to newInstance, which always constructs a new view model. The constructor is
 * private, so the factory comes only from create.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import observables.CreatePasswordObservable;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseSchedulerFactory implements Factory<CreatePasswordViewModel> {
  private final Provider<CreatePasswordObservable> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private UseCaseSchedulerFactory(Provider<CreatePasswordObservable> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static UseCaseSchedulerFactory create(Provider<CreatePasswordObservable> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseSchedulerFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Direct construction with ready dependencies; no provider is involved.
   */
  public static CreatePasswordViewModel newInstance(CreatePasswordObservable repository,
      SchedulerProvider schedulerProvider) {
    return new CreatePasswordViewModel(repository, schedulerProvider);
  }
}
