/*
 * Dagger factory that builds a SignInPresenter from thirteen providers, one per constructor
 * parameter in the same order. create stores the providers, newInstance calls the constructor
 * directly, and get resolves every provider and passes the values through newInstance. The
 * presenter it returns has no layout, form state or view model yet; SignInPresenter.Factory.create
 * supplies those.
 */
package app.signin;

import account.AccountRepository;
import analytics.checkout.AccountTracker;
import authentication.AuthenticationObservable;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.mediators.SignInMediator;
import dialogs.PasswordResetDialogArgs;
import feature.toggle.ErrorHandler;
import app.checkout3.MessageFormatter;
import ui.TitleUpdatable;
import app.checkout5.SummarySection;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  /**
   * One provider per constructor parameter, declared in constructor order; each is read only in
   * get.
   */
  private final Provider<SummarySection> credentialsValidatorProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SignInMediator> navigatorProvider;

  private final Provider<TitleUpdatable> eventLoggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AccountRepository> messageDisplayerProvider;

  /**
   * Supplies the PasswordResetDialogArgs passed as the presenter's resourceProvider, which the
   * presenter uses to build message bundles and a dialog.
   */
  private final Provider<PasswordResetDialogArgs> resourceProvider;

  private final Provider<AccountTracker> analyticsTrackerProvider;

  private final Provider<MessageFormatter> passwordRouterProvider;

  /**
   * Supplies the QvcViewModelProvider that the presenter later asks for its view model; nothing is
   * requested from it here.
   */
  private final Provider<QvcViewModelProvider> viewModelProviderProvider;

  /**
   * Supplies the lifecycle owner source; the owner itself is fetched only when the presenter binds
   * its view model.
   */
  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderProvider;

  /**
   * Supplies the AuthenticationObservable that the presenter hands to its view model through
   * setPelmeZaService when binding.
   */
  private final Provider<AuthenticationObservable> loginCallbacksProvider;

  /**
   * Supplies the exception logger that records a custom ACTION key on each continue click.
   */
  private final Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider;

  /**
   * Private so instances are made only through create.
   */
  private SignInPresenter_Factory(
      Provider<SummarySection> credentialsValidatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SignInMediator> navigatorProvider,
      Provider<TitleUpdatable> eventLoggerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AccountRepository> messageDisplayerProvider,
      Provider<PasswordResetDialogArgs> resourceProvider,
      Provider<AccountTracker> analyticsTrackerProvider,
      Provider<MessageFormatter> passwordRouterProvider,
      Provider<QvcViewModelProvider> viewModelProviderProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderProvider,
      Provider<AuthenticationObservable> loginCallbacksProvider,
      Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider) {
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.messageDisplayerProvider = messageDisplayerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.passwordRouterProvider = passwordRouterProvider;
    this.viewModelProviderProvider = viewModelProviderProvider;
    this.lifecycleOwnerProviderProvider = lifecycleOwnerProviderProvider;
    this.loginCallbacksProvider = loginCallbacksProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  public static SignInPresenter_Factory create(
      Provider<SummarySection> credentialsValidatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SignInMediator> navigatorProvider,
      Provider<TitleUpdatable> eventLoggerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AccountRepository> messageDisplayerProvider,
      Provider<PasswordResetDialogArgs> resourceProvider,
      Provider<AccountTracker> analyticsTrackerProvider,
      Provider<MessageFormatter> passwordRouterProvider,
      Provider<QvcViewModelProvider> viewModelProviderProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderProvider,
      Provider<AuthenticationObservable> loginCallbacksProvider,
      Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider) {
    // Stores the thirteen providers as given; no provider is resolved and no null is rejected at
    // this point.
    return new SignInPresenter_Factory(
        credentialsValidatorProvider,
        keyboardManagerProvider,
        navigatorProvider,
        eventLoggerProvider,
        errorHandlerProvider,
        messageDisplayerProvider,
        resourceProvider,
        analyticsTrackerProvider,
        passwordRouterProvider,
        viewModelProviderProvider,
        lifecycleOwnerProviderProvider,
        loginCallbacksProvider,
        exceptionLoggerProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; the argument order
   * must follow the SignInPresenter constructor.
   */
  public static SignInPresenter newInstance(SummarySection credentialsValidator, KeyboardManager keyboardManager, SignInMediator navigator, TitleUpdatable eventLogger, ErrorHandler errorHandler, AccountRepository messageDisplayer, PasswordResetDialogArgs resourceProvider, AccountTracker analyticsTracker, MessageFormatter passwordRouter, QvcViewModelProvider viewModelProvider, ViewLifecycleOwnerProvider lifecycleOwnerProvider, AuthenticationObservable loginCallbacks, RemoteHandledExceptionLogger exceptionLogger) {
    return new SignInPresenter(credentialsValidator, keyboardManager, navigator, eventLogger, errorHandler, messageDisplayer, resourceProvider, analyticsTracker, passwordRouter, viewModelProvider, lifecycleOwnerProvider, loginCallbacks, exceptionLogger);
  }

  @Override
  public SignInPresenter get() {
    // Each call resolves all thirteen providers and builds a new presenter, so whether
    // collaborators are shared across presenters depends on each provider.
    return newInstance(credentialsValidatorProvider.get(), keyboardManagerProvider.get(), navigatorProvider.get(), eventLoggerProvider.get(), errorHandlerProvider.get(), messageDisplayerProvider.get(), resourceProvider.get(), analyticsTrackerProvider.get(), passwordRouterProvider.get(), viewModelProviderProvider.get(), lifecycleOwnerProviderProvider.get(), loginCallbacksProvider.get(), exceptionLoggerProvider.get());
  }
}
