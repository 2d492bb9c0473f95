package app.authentication;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import io.reactivex.rxjava3.core.Completable;

import payment2.LineItem2;

/**
 * Applies, removes and re-applies a line item's credit terms (the easy-payment offer) on the cart.
 */
public interface CreditTermsGateway {

    Completable applyTerms(LineItem2 lineItem, ObvaLorBO offer);

    Completable removeTerms(String termsId);

    Completable reapplyTerms(LineItem2 lineItem, ObvaLorBO offer);
}
