/*
 * Dagger factory that builds a PasswordTextWatcher from providers of its validator, snack bar
 * presenter and event bus, passed in constructor order.
 */
package app.signin;

import org.greenrobot.eventbus.EventBus;
import ui.SnackBarPresenter;
import app.checkout5.SummarySection;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordTextWatcher_Factory implements Factory<PasswordTextWatcher> {
  private final Provider<SummarySection> credentialsValidatorProvider;

  private final Provider<SnackBarPresenter> errorReporterProvider;

  private final Provider<EventBus> eventBusProvider;

  private PasswordTextWatcher_Factory(Provider<SummarySection> credentialsValidatorProvider,
      Provider<SnackBarPresenter> errorReporterProvider, Provider<EventBus> eventBusProvider) {
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static PasswordTextWatcher_Factory create(
      Provider<SummarySection> credentialsValidatorProvider,
      Provider<SnackBarPresenter> errorReporterProvider, Provider<EventBus> eventBusProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new PasswordTextWatcher_Factory(credentialsValidatorProvider, errorReporterProvider, eventBusProvider);
  }

  public static PasswordTextWatcher newInstance(SummarySection credentialsValidator,
      SnackBarPresenter errorReporter, EventBus eventBus) {
    // The watcher has no layout or formState yet; PasswordTextWatcher.Factory.create must attach
    // them before its handlers run.
    return new PasswordTextWatcher(credentialsValidator, errorReporter, eventBus);
  }

  @Override
  public PasswordTextWatcher get() {
    // Each call resolves all three providers and builds a new watcher.
    return newInstance(credentialsValidatorProvider.get(), errorReporterProvider.get(), eventBusProvider.get());
  }
}
