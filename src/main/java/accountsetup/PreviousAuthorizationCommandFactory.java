/*
 * Dagger factory for PreviousAuthorizationCommand that hands the command the tracker provider
 * itself rather than a resolved tracker.
 */
package accountsetup;

import analytics.checkout.AccountSetupTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreviousAuthorizationCommandFactory implements Factory<PreviousAuthorizationCommand> {
    private final Provider<AccountSetupTracker> accountSetupTrackerProvider;

    private PreviousAuthorizationCommandFactory(Provider<AccountSetupTracker> accountSetupTrackerProvider) {
        this.accountSetupTrackerProvider = accountSetupTrackerProvider;
    }

    public static PreviousAuthorizationCommandFactory create(Provider<AccountSetupTracker> accountSetupTrackerProvider) {
        return new PreviousAuthorizationCommandFactory(accountSetupTrackerProvider);
    }

    public static PreviousAuthorizationCommand newInstance(javax.inject.Provider<AccountSetupTracker> flowProvider) {
        return new PreviousAuthorizationCommand(flowProvider);
    }

    @Override
    public PreviousAuthorizationCommand get() {
        // The provider is passed unresolved, so no tracker is created here; the command resolves
        // one on each execute, and each get() still makes a new command.
        return newInstance(accountSetupTrackerProvider);
    }
}
