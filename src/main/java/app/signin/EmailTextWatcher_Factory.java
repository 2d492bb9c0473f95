/*
 * Dagger factory that builds an EmailTextWatcher from five providers; get resolves each provider
 * and passes the values in constructor order through newInstance.
 */
package app.signin;

import org.greenrobot.eventbus.EventBus;
import com.evtetra.common.utils.KeyboardManager;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import app.checkout5.SummarySection;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailTextWatcher_Factory implements Factory<EmailTextWatcher> {
  private final Provider<SummarySection> credentialsValidatorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<TitleUpdatable> eventLoggerProvider;

  /**
   * Supplies the SnackBarPresenter passed as the watcher's errorReporter argument.
   */
  private final Provider<SnackBarPresenter> navigatorProvider;

  private EmailTextWatcher_Factory(Provider<SummarySection> credentialsValidatorProvider,
      Provider<EventBus> eventBusProvider, Provider<KeyboardManager> keyboardManagerProvider,
      Provider<TitleUpdatable> eventLoggerProvider,
      Provider<SnackBarPresenter> navigatorProvider) {
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static EmailTextWatcher_Factory create(
      Provider<SummarySection> credentialsValidatorProvider, Provider<EventBus> eventBusProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<TitleUpdatable> eventLoggerProvider,
      Provider<SnackBarPresenter> navigatorProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new EmailTextWatcher_Factory(credentialsValidatorProvider, eventBusProvider, keyboardManagerProvider, eventLoggerProvider, navigatorProvider);
  }

  /**
   * The returned watcher has no layout or formState yet; EmailTextWatcher.Factory.create attaches
   * them before onChanged can run.
   */
  public static EmailTextWatcher newInstance(SummarySection credentialsValidator, EventBus eventBus, KeyboardManager keyboardManager, TitleUpdatable eventLogger, SnackBarPresenter errorReporter) {
    return new EmailTextWatcher(credentialsValidator, eventBus, keyboardManager, eventLogger, errorReporter);
  }

  @Override
  public EmailTextWatcher get() {
    // Each call resolves all five providers and builds a new watcher.
    return newInstance(credentialsValidatorProvider.get(), eventBusProvider.get(), keyboardManagerProvider.get(), eventLoggerProvider.get(), navigatorProvider.get());
  }
}
