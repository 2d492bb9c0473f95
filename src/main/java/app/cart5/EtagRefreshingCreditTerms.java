package app.cart5;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import app.authentication.CreditTermsGateway;
import app.checkout.api.CartRefresher;
import io.reactivex.rxjava3.core.Completable;
import payment2.LineItem2;

/**
 * Credit terms calls after which the cart is reloaded when the call changed the cart's ETag.
 */
public class EtagRefreshingCreditTerms implements CreditTermsGateway {

    private final CreditTermsGateway delegate;
    private final CartRefresher refresher;

    public EtagRefreshingCreditTerms(CreditTermsGateway delegate, CartRefresher refresher) {
        this.delegate = delegate;
        this.refresher = refresher;
    }

    @Override
    public Completable applyTerms(LineItem2 lineItem, ObvaLorBO offer) {
        return refresher.refreshCompletable(delegate.applyTerms(lineItem, offer));
    }

    @Override
    public Completable removeTerms(String termsId) {
        return refresher.refreshCompletable(delegate.removeTerms(termsId));
    }

    @Override
    public Completable reapplyTerms(LineItem2 lineItem, ObvaLorBO offer) {
        return refresher.refreshCompletable(delegate.reapplyTerms(lineItem, offer));
    }
}
