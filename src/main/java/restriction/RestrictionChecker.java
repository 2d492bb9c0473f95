package restriction;

/**
 * The shipping restriction check of the order review: its answer is what
 * CartBO.isEligibleForShipping takes (true for an order that ships as a bundle, which can't be
 * sent to another address).
 */
public interface RestrictionChecker {

    boolean isShippingEligible();
}
