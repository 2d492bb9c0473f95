package eligibility;

/**
 * Whether a card that needs its CVV gets the combined CVV and birthday dialog: it does not, so a
 * CVV alert gets the CVV dialog (dialog 30) and a birthday alert the combined one.
 */
public class DefaultPaymentEligibility implements PaymentEligibility {

    @Override
    public boolean isEligible() {
        return false;
    }
}
