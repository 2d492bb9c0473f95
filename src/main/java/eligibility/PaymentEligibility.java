package eligibility;

/**
 * Whether the cart's stored card may be confirmed in the combined card check dialog (CVV and date
 * of birth in one dialog). When it is not, a CVV request gets the plain CVV dialog and a birthday
 * request none.
 */
public interface PaymentEligibility {

    boolean isEligible();
}
