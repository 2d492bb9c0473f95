package app.signin;

import bus.EventBus;
import presenters.SnackBarPresenter;
import app.checkout5.SummarySection;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds a PasswordTextWatcher from three providers. Each get call reads each provider once.
 */
public final class PasswordTextWatcher_Factory implements e_2<PasswordTextWatcher> {
  private final j_2<SummarySection> credentialsValidatorProvider;

  private final j_2<SnackBarPresenter> errorReporterProvider;

  private final j_2<EventBus> eventBusProvider;

  private PasswordTextWatcher_Factory(j_2<SummarySection> credentialsValidatorProvider,
      j_2<SnackBarPresenter> errorReporterProvider, j_2<EventBus> eventBusProvider) {
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static PasswordTextWatcher_Factory create(
      j_2<SummarySection> credentialsValidatorProvider,
      j_2<SnackBarPresenter> errorReporterProvider, j_2<EventBus> eventBusProvider) {
    return new PasswordTextWatcher_Factory(credentialsValidatorProvider, errorReporterProvider, eventBusProvider);
  }

  /**
   * The argument order must match the constructor: validator, then error reporter, then event bus.
   */
  public static PasswordTextWatcher newInstance(SummarySection credentialsValidator,
      SnackBarPresenter errorReporter, EventBus eventBus) {
    return new PasswordTextWatcher(credentialsValidator, errorReporter, eventBus);
  }

  @Override
  public PasswordTextWatcher get() {
    return newInstance(credentialsValidatorProvider.get(), errorReporterProvider.get(), eventBusProvider.get());
  }
}
