/*
 * Dagger factory that keeps one provider per PelmeZaSignInPresenter constructor argument and
 * builds a new presenter each time get is called. create stores the fifteen providers, and get
 * resolves them all in declaration order and passes the values to newInstance, which calls the
 * constructor. Because the presenter constructor fetches its view model and registers observers on
 * it, every get also registers a new set of observers.
 */
package signin;

import account.AccountRepository;
import analytics.checkout.AccountTracker;
import app.checkout3.MessageFormatter;
import app.checkout5.SummarySection;
import authentication.AuthenticationObservable;
import channel.Channel2;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.mediators.SignInMediator;
import com.evtetra.models.bo.authentication.UserDataBO;
import dialogs.PasswordResetDialogArgs;
import feature.toggle.ErrorHandler;
import core.CartStateHolder;
import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for PelmeZaSignInPresenter. Field and parameter names do not match their types, for
 * example SummarySection is stored as authRepositoryProvider. The order of arguments is what
 * counts, and it must stay in line with the presenter constructor.
 */
public final class PelmeZaPresenterFactory implements Factory<PelmeZaSignInPresenter> {
  /**
   * The presenter checks email and password validity through this object, both on continue and
   * when restoring state.
   */
  private final Provider<SummarySection> authRepositoryProvider;

  /**
   * Receives the sign-in success, failure and password-toggle callbacks from the presenter.
   */
  private final Provider<SignInMediator> signInNavigatorProvider;

  /**
   * Receives view-model errors and continue-click errors, each together with the current model.
   */
  private final Provider<ErrorHandler> errorReporterProvider;

  /**
   * The presenter posts to it once per rejected continue click.
   */
  private final Provider<AccountRepository> pelmeZaAnalyticsProvider;

  /**
   * Its create(40) result is the value posted on a rejected continue click.
   */
  private final Provider<PasswordResetDialogArgs> resourceProvider;

  /**
   * Refreshed on each event from the view model's event stream.
   */
  private final Provider<Navigator2> pelmeZaServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Read in onLayoutReady; a non-null stored value overwrites the model's email.
   */
  private final Provider<Storage<UserDataBO>> userDataStorageProvider;

  private final Provider<AccountTracker> signInTrackerProvider;

  private final Provider<MessageFormatter> schedulerProvider;

  /**
   * Used only in the presenter constructor, to obtain the PelmeZaViewModel.
   */
  private final Provider<QvcViewModelProvider> viewModelProvider;

  /**
   * Also read only in the constructor; its lifecycle owner scopes the view-model observers.
   */
  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * The presenter reads the "SIGN_IN_ITEM_TYPE" entry and casts it to PelmeZaBO.
   */
  private final Provider<CartStateHolder> pelmeZaItemProvider;

  /**
   * Set on the view model as its service in the constructor and in each onLayoutReady, and cleared
   * on recycle.
   */
  private final Provider<AuthenticationObservable> sessionHolderProvider;

  /**
   * Combines the email and password text streams into the visibility signal for the password
   * field.
   */
  private final Provider<Channel2> signInRouterProvider;

  private PelmeZaPresenterFactory(Provider<SummarySection> authRepositoryProvider,
      Provider<SignInMediator> signInNavigatorProvider,
      Provider<ErrorHandler> errorReporterProvider,
      Provider<AccountRepository> pelmeZaAnalyticsProvider,
      Provider<PasswordResetDialogArgs> resourceProvider,
      Provider<Navigator2> pelmeZaServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<Storage<UserDataBO>> userDataStorageProvider,
      Provider<AccountTracker> signInTrackerProvider,
      Provider<MessageFormatter> schedulerProvider,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<CartStateHolder> pelmeZaItemProvider,
      Provider<AuthenticationObservable> sessionHolderProvider,
      Provider<Channel2> signInRouterProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.signInNavigatorProvider = signInNavigatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.pelmeZaAnalyticsProvider = pelmeZaAnalyticsProvider;
    this.resourceProvider = resourceProvider;
    this.pelmeZaServiceProvider = pelmeZaServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.signInTrackerProvider = signInTrackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.pelmeZaItemProvider = pelmeZaItemProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.signInRouterProvider = signInRouterProvider;
  }

  @Override
  public PelmeZaSignInPresenter get() {
    // Every provider is called on each get, so a provider that returns fresh objects gives each
    // presenter its own dependencies.
    return newInstance(authRepositoryProvider.get(), signInNavigatorProvider.get(), errorReporterProvider.get(), pelmeZaAnalyticsProvider.get(), resourceProvider.get(), pelmeZaServiceProvider.get(), keyboardManagerProvider.get(), userDataStorageProvider.get(), signInTrackerProvider.get(), schedulerProvider.get(), viewModelProvider.get(), lifecycleOwnerProvider.get(), pelmeZaItemProvider.get(), sessionHolderProvider.get(), signInRouterProvider.get());
  }

  public static PelmeZaPresenterFactory create(Provider<SummarySection> authRepositoryProvider,
      Provider<SignInMediator> signInNavigatorProvider,
      Provider<ErrorHandler> errorReporterProvider,
      Provider<AccountRepository> pelmeZaAnalyticsProvider,
      Provider<PasswordResetDialogArgs> resourceProvider,
      Provider<Navigator2> pelmeZaServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<Storage<UserDataBO>> userDataStorageProvider,
      Provider<AccountTracker> signInTrackerProvider,
      Provider<MessageFormatter> schedulerProvider,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<CartStateHolder> pelmeZaItemProvider,
      Provider<AuthenticationObservable> sessionHolderProvider,
      Provider<Channel2> signInRouterProvider) {
    // The constructor is private, so this is the only way to get a factory.
    return new PelmeZaPresenterFactory(authRepositoryProvider, signInNavigatorProvider, errorReporterProvider, pelmeZaAnalyticsProvider, resourceProvider, pelmeZaServiceProvider, keyboardManagerProvider, userDataStorageProvider, signInTrackerProvider, schedulerProvider, viewModelProvider, lifecycleOwnerProvider, pelmeZaItemProvider, sessionHolderProvider, signInRouterProvider);
  }

  /**
   * Direct construction without providers. Parameter order matches the PelmeZaSignInPresenter
   * constructor exactly.
   */
  public static PelmeZaSignInPresenter newInstance(SummarySection authRepository,
      SignInMediator signInNavigator, ErrorHandler errorReporter,
      AccountRepository pelmeZaAnalytics, PasswordResetDialogArgs resourceProvider,
      Navigator2 pelmeZaService, KeyboardManager keyboardManager,
      Storage<UserDataBO> userDataStorage, AccountTracker signInTracker,
      MessageFormatter schedulerProvider, QvcViewModelProvider viewModelProvider,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, CartStateHolder pelmeZaItemProvider,
      AuthenticationObservable sessionHolderProvider, Channel2 signInRouterProvider) {
    // Runs the presenter constructor, which also wires the view-model observers.
    return new PelmeZaSignInPresenter(authRepository, signInNavigator, errorReporter, pelmeZaAnalytics, resourceProvider, pelmeZaService, keyboardManager, userDataStorage, signInTracker, schedulerProvider, viewModelProvider, lifecycleOwnerProvider, pelmeZaItemProvider, sessionHolderProvider, signInRouterProvider);
  }
}
