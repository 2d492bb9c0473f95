package app.signin;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import presenters.TitleUpdatable;
import app.checkout5.SummarySection;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds a CredentialsLayoutBinder from seven providers. Each get call reads each provider once
 * and passes the values in constructor order.
 */
public final class CredentialsLayoutBinder_Factory implements e_2<CredentialsLayoutBinder> {
  private final j_2<EmailTextWatcher.Factory> emailWatcherFactoryProvider;

  private final j_2<PasswordTextWatcher.Factory> passwordWatcherFactoryProvider;

  private final j_2<SignInPresenter.Factory> presenterFactoryProvider;

  private final j_2<SignInBackDelegate.Factory> backDelegateFactoryProvider;

  private final j_2<SummarySection> credentialsValidatorProvider;

  private final j_2<TitleUpdatable> eventLoggerProvider;

  /**
   * This provider must supply the storage of UserDataBO that bind reads the saved email from.
   */
  private final j_2<Storage<UserDataBO>> userStorageProvider;

  private CredentialsLayoutBinder_Factory(
      j_2<EmailTextWatcher.Factory> emailWatcherFactoryProvider,
      j_2<PasswordTextWatcher.Factory> passwordWatcherFactoryProvider,
      j_2<SignInPresenter.Factory> presenterFactoryProvider,
      j_2<SignInBackDelegate.Factory> backDelegateFactoryProvider,
      j_2<SummarySection> credentialsValidatorProvider,
      j_2<TitleUpdatable> eventLoggerProvider,
      j_2<Storage<UserDataBO>> userStorageProvider) {
    this.emailWatcherFactoryProvider = emailWatcherFactoryProvider;
    this.passwordWatcherFactoryProvider = passwordWatcherFactoryProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.backDelegateFactoryProvider = backDelegateFactoryProvider;
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Only stores the providers. Nothing is read from them until get is called.
   */
  public static CredentialsLayoutBinder_Factory create(
      j_2<EmailTextWatcher.Factory> emailWatcherFactoryProvider,
      j_2<PasswordTextWatcher.Factory> passwordWatcherFactoryProvider,
      j_2<SignInPresenter.Factory> presenterFactoryProvider,
      j_2<SignInBackDelegate.Factory> backDelegateFactoryProvider,
      j_2<SummarySection> credentialsValidatorProvider,
      j_2<TitleUpdatable> eventLoggerProvider,
      j_2<Storage<UserDataBO>> userStorageProvider) {
    return new CredentialsLayoutBinder_Factory(emailWatcherFactoryProvider, passwordWatcherFactoryProvider, presenterFactoryProvider, backDelegateFactoryProvider, credentialsValidatorProvider, eventLoggerProvider, userStorageProvider);
  }

  /**
   * Direct construction without providers. The argument order must match the constructor.
   */
  public static CredentialsLayoutBinder newInstance(EmailTextWatcher.Factory emailWatcherFactory, PasswordTextWatcher.Factory passwordWatcherFactory, SignInPresenter.Factory presenterFactory, SignInBackDelegate.Factory backDelegateFactory, SummarySection credentialsValidator, TitleUpdatable eventLogger, Storage<UserDataBO> userStorage) {
    return new CredentialsLayoutBinder(emailWatcherFactory, passwordWatcherFactory, presenterFactory, backDelegateFactory, credentialsValidator, eventLogger, userStorage);
  }

  /**
   * Whether each call gives a new binder depends on what the providers return.
   */
  @Override
  public CredentialsLayoutBinder get() {
    return newInstance(emailWatcherFactoryProvider.get(), passwordWatcherFactoryProvider.get(), presenterFactoryProvider.get(), backDelegateFactoryProvider.get(), credentialsValidatorProvider.get(), eventLoggerProvider.get(), userStorageProvider.get());
  }
}
