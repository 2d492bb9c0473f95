package app.checkout.contract;

/**
 * The checkout navigator that shows the screens itself (as opposed to a flow that wraps one).
 */
public interface Navigator extends m10.Navigator {
}
