/*
 * Reports the previous-authorization account setup step to a tracker whenever the command is
 * executed.
 */
package accountsetup;

import analytics.checkout.AccountSetupTracker;
import com.evtetra.common.interfaces.Command;
import javax.inject.Provider;

public class PreviousAuthorizationCommand implements Command {
    private Provider<AccountSetupTracker> flowProvider;

    public PreviousAuthorizationCommand(Provider<AccountSetupTracker> flowProvider) {
        this.flowProvider = flowProvider;
    }

    @Override
    public void execute() {
        // The tracker is fetched from the provider on each execute, not at construction.
        flowProvider.get().onAccountSetup("PREVIOUS AUTHORIZATION");
    }
}
