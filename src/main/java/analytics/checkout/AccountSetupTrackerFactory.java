package analytics.checkout;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies an AccountSetupTracker wrapping the streams object from the provider.
 */
public final class AccountSetupTrackerFactory implements e_2<AccountSetupTracker> {
  private final j_2<AccountSetupTracker.AccountSetupStreams> accountSetupStreamsProvider;

  private AccountSetupTrackerFactory(
      j_2<AccountSetupTracker.AccountSetupStreams> accountSetupStreamsProvider) {
    this.accountSetupStreamsProvider = accountSetupStreamsProvider;
  }

  public static AccountSetupTrackerFactory create(
      j_2<AccountSetupTracker.AccountSetupStreams> accountSetupStreamsProvider) {
    return new AccountSetupTrackerFactory(accountSetupStreamsProvider);
  }

  public static AccountSetupTracker newInstance(
      AccountSetupTracker.AccountSetupStreams accountSetupStreams) {
    return new AccountSetupTracker(accountSetupStreams);
  }

  @Override
  public AccountSetupTracker get() {
    return newInstance(accountSetupStreamsProvider.get());
  }
}
