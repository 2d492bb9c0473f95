/*
 * Assigns dependencies straight into an AccountFragment's fields: a BusRegistration becomes its
 * accountEventHandler and a PreviousPageNameProvider its previousPageNameProvider, with no null
 * checks or other logic.
 */
package app.account.events;

import app.checkout3.PreviousPageNameProvider;
import com.evtetra.v2.cms.accountsection.AccountFragment;

public final class AccountFragmentInjector {

    public static void injectFirstDependency(final AccountFragment accountFragment, final BusRegistration busRegistration) {
        accountFragment.accountEventHandler = busRegistration;
    }

    public static void injectSecondDependency(final AccountFragment accountFragment, final PreviousPageNameProvider previousPageNameProvider) {
        accountFragment.previousPageNameProvider = previousPageNameProvider;
    }
}
