package cartapi;

import io.reactivex.rxjava3.core.Single;

/**
 * Tells whether the customer's store credit can be offered for the current order.
 */
public interface CreditRepository {

    /** Emits true when credit is available for the current cart. */
    Single<Boolean> isCreditAvailable();
}
