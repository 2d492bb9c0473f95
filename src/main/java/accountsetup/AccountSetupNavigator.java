package accountsetup;

import events.AddressEvent;

/**
 * Starts the set-up of a new account once the sign-up step accepted the address.
 */
public interface AccountSetupNavigator {

    void start(AddressEvent event);
}
