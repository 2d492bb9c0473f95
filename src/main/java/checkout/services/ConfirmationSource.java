package checkout.services;

import io.reactivex.rxjava3.core.Single;

/**
 * The customer's answer to the quick special financing confirmation that the payment offers wait
 * on: true when accepted.
 */
public interface ConfirmationSource {

    Single<Boolean> getConfirmation();
}
