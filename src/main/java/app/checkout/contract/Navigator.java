package app.checkout.contract;

import app.checkout.flow.NavigationFlow;

/**
 * The checkout navigator that shows the screens itself (as opposed to a flow that wraps one).
 */
public interface Navigator extends NavigationFlow {
}
