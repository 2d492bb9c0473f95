package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import usecases.CreatePasswordUseCase;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a password view model, resolving the use case and the scheduler.
 */
public final class UseCaseSchedulerFactory implements e_2<CreatePasswordViewModel> {
  private final j_2<CreatePasswordUseCase> repositoryProvider;

  private final j_2<SchedulerProvider> schedulerProvider;

  private UseCaseSchedulerFactory(j_2<CreatePasswordUseCase> repositoryProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static UseCaseSchedulerFactory create(j_2<CreatePasswordUseCase> repositoryProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    return new UseCaseSchedulerFactory(repositoryProvider, schedulerProvider);
  }

  public static CreatePasswordViewModel newInstance(CreatePasswordUseCase repository,
      SchedulerProvider schedulerProvider) {
    // The use case is passed to the view model as its repository argument.
    return new CreatePasswordViewModel(repository, schedulerProvider);
  }
}
