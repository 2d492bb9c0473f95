package restriction;

/**
 * The order review's shipping restriction check: the app has no order bundles that restrict
 * shipping, so a non-shippable cart is eligible for shipping elsewhere by the cart's own
 * ship-to-billing-only flag (CartBO.isEligibleForShipping).
 */
public class DefaultRestrictionChecker implements RestrictionChecker {

    @Override
    public boolean isShippingEligible() {
        return false;
    }
}
