package app.signin;

import bus.EventBus;
import com.evtetra.common.utils.KeyboardManager;
import presenters.SnackBarPresenter;
import presenters.TitleUpdatable;
import app.checkout5.SummarySection;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds an EmailTextWatcher from five providers, in constructor order.
 */
public final class EmailTextWatcher_Factory implements e_2<EmailTextWatcher> {
  private final j_2<SummarySection> credentialsValidatorProvider;

  private final j_2<EventBus> eventBusProvider;

  private final j_2<KeyboardManager> keyboardManagerProvider;

  private final j_2<TitleUpdatable> eventLoggerProvider;

  /**
   * Despite its name, this field holds the SnackBarPresenter that the watcher takes as
   * errorReporter.
   */
  private final j_2<SnackBarPresenter> navigatorProvider;

  private EmailTextWatcher_Factory(j_2<SummarySection> credentialsValidatorProvider,
      j_2<EventBus> eventBusProvider, j_2<KeyboardManager> keyboardManagerProvider,
      j_2<TitleUpdatable> eventLoggerProvider,
      j_2<SnackBarPresenter> navigatorProvider) {
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static EmailTextWatcher_Factory create(
      j_2<SummarySection> credentialsValidatorProvider, j_2<EventBus> eventBusProvider,
      j_2<KeyboardManager> keyboardManagerProvider,
      j_2<TitleUpdatable> eventLoggerProvider,
      j_2<SnackBarPresenter> navigatorProvider) {
    return new EmailTextWatcher_Factory(credentialsValidatorProvider, eventBusProvider, keyboardManagerProvider, eventLoggerProvider, navigatorProvider);
  }

  /**
   * The argument order must match the constructor, since every parameter has its own type.
   */
  public static EmailTextWatcher newInstance(SummarySection credentialsValidator, EventBus eventBus, KeyboardManager keyboardManager, TitleUpdatable eventLogger, SnackBarPresenter errorReporter) {
    return new EmailTextWatcher(credentialsValidator, eventBus, keyboardManager, eventLogger, errorReporter);
  }

  /**
   * Reads each provider once on every call.
   */
  @Override
  public EmailTextWatcher get() {
    return newInstance(credentialsValidatorProvider.get(), eventBusProvider.get(), keyboardManagerProvider.get(), eventLoggerProvider.get(), navigatorProvider.get());
  }
}
