/*
 * Supplies SessionLogoutHandler objects for dependency injection. The factory holds eleven
 * providers. Each get call resolves every provider and passes the results, in a fixed order, to
 * the static provide method, which calls the handler's constructor. The constructor is private, so
 * create is the only way to build the factory. Callers can also call provide directly when they
 * already have the values.
 */
package app.session3;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.auth.ClearableAuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import auth.ciam.CiamAuthRepository;

import app.storage2.CheckoutResetter;
import app.cart7.OrderRepository;
import app.checkout9.Availability;
import app.checkout9.GuestCheckoutState;

import org.greenrobot.eventbus.EventBus;

import cookies.UserAttributesCookie;

import feature.toggle.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory keeps no state besides its providers, so one instance can serve any number of get
 * calls, and each call yields a separate handler.
 */
public final class AccountSessionFactory implements Factory<SessionLogoutHandler> {
  /**
   * Supplies the GuestCheckoutState, the handler's first argument. Each field is matched to its
   * argument by type and position, not by its name.
   */
  private final Provider<GuestCheckoutState> clientProvider;

  private final Provider<CheckoutResetter> settingsProvider;

  private final Provider<ClearableAuthenticationStorage> authStorageProvider;

  private final Provider<EventBus> credentialsProvider;

  private final Provider<UserAttributesCookie> preferencesProvider;

  private final Provider<Storage<AnalyticsAuthenticationBO>> analyticsStorageProvider;

  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<Availability> serviceProvider;

  private final Provider<FeatureToggle> loggerProvider;

  private final Provider<CiamAuthRepository> listenerProvider;

  /**
   * The parameters come in the same order as those of provide and of the handler constructor. The
   * positional hand-off is only correct while these three lists stay aligned.
   */
  private AccountSessionFactory(final Provider<GuestCheckoutState> clientProvider,
      final Provider<CheckoutResetter> settingsProvider,
      final Provider<ClearableAuthenticationStorage> authStorageProvider,
      final Provider<EventBus> credentialsProvider,
      final Provider<UserAttributesCookie> preferencesProvider,
      final Provider<Storage<AnalyticsAuthenticationBO>> analyticsStorageProvider,
      final Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      final Provider<OrderRepository> repositoryProvider,
      final Provider<Availability> serviceProvider,
      final Provider<FeatureToggle> loggerProvider,
      final Provider<CiamAuthRepository> listenerProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.authStorageProvider = authStorageProvider;
    this.credentialsProvider = credentialsProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SessionLogoutHandler get() {
    // Every provider is asked for a value on each call, in parameter order, so each provider's
    // scoping alone decides whether handlers share instances. An exception from any provider stops
    // the call before a handler is built.
    return provide(clientProvider.get(), settingsProvider.get(), authStorageProvider.get(), credentialsProvider.get(), preferencesProvider.get(), analyticsStorageProvider.get(), checkoutStorageProvider.get(), repositoryProvider.get(), serviceProvider.get(), loggerProvider.get(), listenerProvider.get());
  }

  public static AccountSessionFactory create(final Provider<GuestCheckoutState> clientProvider,
      final Provider<CheckoutResetter> settingsProvider,
      final Provider<ClearableAuthenticationStorage> authStorageProvider,
      final Provider<EventBus> credentialsProvider,
      final Provider<UserAttributesCookie> preferencesProvider,
      final Provider<Storage<AnalyticsAuthenticationBO>> analyticsStorageProvider,
      final Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      final Provider<OrderRepository> repositoryProvider,
      final Provider<Availability> serviceProvider,
      final Provider<FeatureToggle> loggerProvider,
      final Provider<CiamAuthRepository> listenerProvider) {
    return new AccountSessionFactory(clientProvider, settingsProvider, authStorageProvider, credentialsProvider, preferencesProvider, analyticsStorageProvider, checkoutStorageProvider, repositoryProvider, serviceProvider, loggerProvider, listenerProvider);
  }

  /**
   * Builds one handler from values already in hand. There are no null checks here, and the
   * arguments pass straight through in the order received.
   */
  public static SessionLogoutHandler provide(final GuestCheckoutState client,
      final CheckoutResetter settings,
      final ClearableAuthenticationStorage authStorage,
      final EventBus credentials,
      final UserAttributesCookie preferences,
      final Storage<AnalyticsAuthenticationBO> analyticsStorage,
      final Storage<CheckoutBO> checkoutStorage,
      final OrderRepository repository,
      final Availability service, final FeatureToggle logger,
      final CiamAuthRepository listener) {
    // The two Storage arguments differ only by their type parameter, so the generics are what let
    // the compiler catch a swap between them.
    return new SessionLogoutHandler(client, settings, authStorage, credentials, preferences, analyticsStorage, checkoutStorage, repository, service, logger, listener);
  }
}
