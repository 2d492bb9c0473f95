/*
 * Dagger factory that builds a CredentialsLayoutBinder from seven providers, one per constructor
 * argument in the same order. create wraps the providers, newInstance calls the constructor
 * directly, and get pulls a value from each provider before calling newInstance.
 */
package app.signin;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import ui.TitleUpdatable;
import app.checkout5.SummarySection;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CredentialsLayoutBinder_Factory implements Factory<CredentialsLayoutBinder> {
  /**
   * Each provider field matches one constructor parameter; they are read only in get.
   */
  private final Provider<EmailTextWatcher.Factory> emailWatcherFactoryProvider;

  private final Provider<PasswordTextWatcher.Factory> passwordWatcherFactoryProvider;

  private final Provider<SignInPresenter.Factory> presenterFactoryProvider;

  private final Provider<SignInBackDelegate.Factory> backDelegateFactoryProvider;

  private final Provider<SummarySection> credentialsValidatorProvider;

  private final Provider<TitleUpdatable> eventLoggerProvider;

  private final Provider<Storage<UserDataBO>> userStorageProvider;

  /**
   * Private so instances are made only through create.
   */
  private CredentialsLayoutBinder_Factory(
      Provider<EmailTextWatcher.Factory> emailWatcherFactoryProvider,
      Provider<PasswordTextWatcher.Factory> passwordWatcherFactoryProvider,
      Provider<SignInPresenter.Factory> presenterFactoryProvider,
      Provider<SignInBackDelegate.Factory> backDelegateFactoryProvider,
      Provider<SummarySection> credentialsValidatorProvider,
      Provider<TitleUpdatable> eventLoggerProvider,
      Provider<Storage<UserDataBO>> userStorageProvider) {
    this.emailWatcherFactoryProvider = emailWatcherFactoryProvider;
    this.passwordWatcherFactoryProvider = passwordWatcherFactoryProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.backDelegateFactoryProvider = backDelegateFactoryProvider;
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static CredentialsLayoutBinder_Factory create(
      Provider<EmailTextWatcher.Factory> emailWatcherFactoryProvider,
      Provider<PasswordTextWatcher.Factory> passwordWatcherFactoryProvider,
      Provider<SignInPresenter.Factory> presenterFactoryProvider,
      Provider<SignInBackDelegate.Factory> backDelegateFactoryProvider,
      Provider<SummarySection> credentialsValidatorProvider,
      Provider<TitleUpdatable> eventLoggerProvider,
      Provider<Storage<UserDataBO>> userStorageProvider) {
    // The providers are stored as given; none is resolved or checked for null at this point.
    return new CredentialsLayoutBinder_Factory(emailWatcherFactoryProvider, passwordWatcherFactoryProvider, presenterFactoryProvider, backDelegateFactoryProvider, credentialsValidatorProvider, eventLoggerProvider, userStorageProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; the argument order
   * must follow the CredentialsLayoutBinder constructor.
   */
  public static CredentialsLayoutBinder newInstance(EmailTextWatcher.Factory emailWatcherFactory, PasswordTextWatcher.Factory passwordWatcherFactory, SignInPresenter.Factory presenterFactory, SignInBackDelegate.Factory backDelegateFactory, SummarySection credentialsValidator, TitleUpdatable eventLogger, Storage<UserDataBO> userStorage) {
    return new CredentialsLayoutBinder(emailWatcherFactory, passwordWatcherFactory, presenterFactory, backDelegateFactory, credentialsValidator, eventLogger, userStorage);
  }

  @Override
  public CredentialsLayoutBinder get() {
    // Every call asks all seven providers again, so whether the binder's collaborators are shared
    // or fresh depends on each provider. formState is not set here; the caller must assign it
    // before bind.
    return newInstance(emailWatcherFactoryProvider.get(), passwordWatcherFactoryProvider.get(), presenterFactoryProvider.get(), backDelegateFactoryProvider.get(), credentialsValidatorProvider.get(), eventLoggerProvider.get(), userStorageProvider.get());
  }
}
