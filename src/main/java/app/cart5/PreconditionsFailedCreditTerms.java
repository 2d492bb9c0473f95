package app.cart5;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import app.authentication.CreditTermsGateway;
import app.checkout.api.CartRetryPolicy;
import app.checkout9.CreditTermsRepository;
import io.reactivex.rxjava3.core.Completable;
import payment2.LineItem2;

/**
 * Credit terms calls that reload the cart and try again when the server answers 412 (the cart
 * changed under the call).
 */
public class PreconditionsFailedCreditTerms implements CreditTermsGateway {

    private final CreditTermsRepository impl;
    private final CartRetryPolicy retryPolicy;

    public PreconditionsFailedCreditTerms(CreditTermsRepository impl, CartRetryPolicy retryPolicy) {
        this.impl = impl;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public Completable applyTerms(LineItem2 lineItem, ObvaLorBO offer) {
        return retryPolicy.retryCompletable(impl.applyTerms(lineItem, offer));
    }

    @Override
    public Completable removeTerms(String termsId) {
        return retryPolicy.retryCompletable(impl.removeTerms(termsId));
    }

    @Override
    public Completable reapplyTerms(LineItem2 lineItem, ObvaLorBO offer) {
        return retryPolicy.retryCompletable(impl.reapplyTerms(lineItem, offer));
    }
}
