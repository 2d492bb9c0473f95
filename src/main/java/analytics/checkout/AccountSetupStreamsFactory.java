package analytics.checkout;

import accountsetup.AccountSetupRequestBuilder;
import app.checkout9.CheckoutUserSynchronizer;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds the shared AccountSetupStreams. The request builder provider stays a provider so each
 * handled event gets its own builder.
 */
public final class AccountSetupStreamsFactory
    implements e_2<AccountSetupTracker.AccountSetupStreams> {
  private final j_2<AccountSetupRequestBuilder> requestBuilderProvider;

  private final j_2<CheckoutUserSynchronizer> userSynchronizerProvider;

  private final j_2<AuthenticationStorage> storageProvider;

  private final j_2<CheckoutEventHandler> analyticsProvider;

  private final j_2<RemoteHandledExceptionLogger> loggerProvider;

  private AccountSetupStreamsFactory(
      j_2<AccountSetupRequestBuilder> requestBuilderProvider,
      j_2<CheckoutUserSynchronizer> userSynchronizerProvider,
      j_2<AuthenticationStorage> storageProvider,
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<RemoteHandledExceptionLogger> loggerProvider) {
    this.requestBuilderProvider = requestBuilderProvider;
    this.userSynchronizerProvider = userSynchronizerProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AccountSetupStreamsFactory create(
      j_2<AccountSetupRequestBuilder> requestBuilderProvider,
      j_2<CheckoutUserSynchronizer> userSynchronizerProvider,
      j_2<AuthenticationStorage> storageProvider,
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<RemoteHandledExceptionLogger> loggerProvider) {
    return new AccountSetupStreamsFactory(
        requestBuilderProvider,
        userSynchronizerProvider,
        storageProvider,
        analyticsProvider,
        loggerProvider
    );
  }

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
   * Creating a new instance subscribes new streams, so repeated calls would duplicate events
   * unless the binding is scoped.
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
