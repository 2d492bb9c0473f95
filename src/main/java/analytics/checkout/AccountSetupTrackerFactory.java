/*
 * Dagger factory for AccountSetupTracker: get resolves the streams provider and passes the result
 * to newInstance, which calls the tracker's constructor.
 */
package analytics.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSetupTrackerFactory implements Factory<AccountSetupTracker> {
  private final Provider<AccountSetupTracker.AccountSetupStreams> accountSetupStreamsProvider;

  private AccountSetupTrackerFactory(
      Provider<AccountSetupTracker.AccountSetupStreams> accountSetupStreamsProvider) {
    this.accountSetupStreamsProvider = accountSetupStreamsProvider;
  }

  public static AccountSetupTrackerFactory create(
      Provider<AccountSetupTracker.AccountSetupStreams> accountSetupStreamsProvider) {
    return new AccountSetupTrackerFactory(accountSetupStreamsProvider);
  }

  public static AccountSetupTracker newInstance(
      AccountSetupTracker.AccountSetupStreams accountSetupStreams) {
    return new AccountSetupTracker(accountSetupStreams);
  }

  @Override
  public AccountSetupTracker get() {
    // Each call builds a new tracker around whatever instance the streams provider returns.
    return newInstance(accountSetupStreamsProvider.get());
  }
}
