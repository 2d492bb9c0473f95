/*
 * Builds AccountSetupTracker.AccountSetupStreams for dependency injection. create stores five
 * providers. Each get call resolves four of them and hands them to newInstance together with the
 * request-builder provider itself, and newInstance calls the streams constructor. Each get call
 * therefore constructs a new AccountSetupStreams, and that constructor subscribes its streams at
 * once.
 */
package analytics.checkout;

import accountsetup.AccountSetupRequestBuilder;
import app.checkout9.CheckoutUserSynchronizer;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSetupStreamsFactory
    implements Factory<AccountSetupTracker.AccountSetupStreams> {
  /**
   * Passed on unresolved, so the streams can call get for a builder at each analytics event
   * instead of holding one builder.
   */
  private final Provider<AccountSetupRequestBuilder> requestBuilderProvider;

  private final Provider<CheckoutUserSynchronizer> userSynchronizerProvider;

  private final Provider<AuthenticationStorage> storageProvider;

  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<RemoteHandledExceptionLogger> loggerProvider;

  /**
   * Private, so instances come only through create, which stores the providers without calling any
   * of them.
   */
  private AccountSetupStreamsFactory(
      Provider<AccountSetupRequestBuilder> requestBuilderProvider,
      Provider<CheckoutUserSynchronizer> userSynchronizerProvider,
      Provider<AuthenticationStorage> storageProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<RemoteHandledExceptionLogger> loggerProvider) {
    this.requestBuilderProvider = requestBuilderProvider;
    this.userSynchronizerProvider = userSynchronizerProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AccountSetupStreamsFactory create(
      Provider<AccountSetupRequestBuilder> requestBuilderProvider,
      Provider<CheckoutUserSynchronizer> userSynchronizerProvider,
      Provider<AuthenticationStorage> storageProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<RemoteHandledExceptionLogger> loggerProvider) {
    return new AccountSetupStreamsFactory(
        requestBuilderProvider,
        userSynchronizerProvider,
        storageProvider,
        analyticsProvider,
        loggerProvider
    );
  }

  /**
   * Static, so the streams can be built without a factory instance from already resolved
   * dependencies plus the builder provider.
   */
  public static AccountSetupTracker.AccountSetupStreams newInstance(
      javax.inject.Provider<AccountSetupRequestBuilder> requestBuilderProvider,
      CheckoutUserSynchronizer userProvider,
      AuthenticationStorage storage,
      CheckoutEventHandler analytics,
      RemoteHandledExceptionLogger exceptionLogger) {
    return new AccountSetupTracker.AccountSetupStreams(
        requestBuilderProvider,
        userProvider,
        storage,
        analytics,
        exceptionLogger
    );
  }

  /**
   * Resolves the user synchronizer, storage, event handler and logger at this call; the request
   * builder stays behind its provider.
   */
  @Override
  public AccountSetupTracker.AccountSetupStreams get() {
    return newInstance(
        requestBuilderProvider,
        userSynchronizerProvider.get(),
        storageProvider.get(),
        analyticsProvider.get(),
        loggerProvider.get()
    );
  }
}
